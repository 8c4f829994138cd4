package app.editor;

import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;

/** Matrices of real numbers as lists of rows, and the other way round. */
public class MatrixUtil {
    public static RealMatrix matrix(ScriptValue v) {
        ListValue rows = (ListValue) v;
        double[][] a = new double[rows.size()][];
        for (int i = 0; i < a.length; i++) {
            a[i] = vector(rows.get(i));
        }
        return MatrixUtils.createRealMatrix(a);
    }

    public static double[] vector(ScriptValue v) {
        ListValue list = (ListValue) v;
        double[] a = new double[list.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = ValueFunction.number(list.get(i));
        }
        return a;
    }

    public static ListValue value(RealMatrix m) {
        return new ConicMath(m.getData()).toValue();
    }

    public static double det(RealMatrix m) {
        return new LUDecomposition(m).getDeterminant();
    }

    /** The matrix without the given row and column. */
    public static RealMatrix minor(RealMatrix m, int row, int column) {
        RealMatrix r = MatrixUtils.createRealMatrix(m.getRowDimension() - 1, m.getColumnDimension() - 1);
        for (int i = 0; i < m.getRowDimension(); i++) {
            for (int j = 0; j < m.getColumnDimension(); j++) {
                if (i != row && j != column) {
                    r.setEntry(i > row ? i - 1 : i, j > column ? j - 1 : j, m.getEntry(i, j));
                }
            }
        }
        return r;
    }

    /** A list of lists of one length; of numbers only if asked. */
    public static boolean isMatrix(ScriptValue v, boolean numbers) {
        if (v.getType() != ScriptTerm.LIST || ((ListValue) v).isEmpty()) {
            return false;
        }
        int n = -1;
        for (ScriptValue row : (ListValue) v) {
            if (row.getType() != ScriptTerm.LIST || n >= 0 && ((ListValue) row).size() != n
                    || numbers && !isNumberVector(row)) {
                return false;
            }
            n = ((ListValue) row).size();
        }
        return true;
    }

    public static boolean isNumberVector(ScriptValue v) {
        if (v.getType() != ScriptTerm.LIST) {
            return false;
        }
        for (ScriptValue x : (ListValue) v) {
            if (x.getType() != ScriptTerm.NUMBER) {
                return false;
            }
        }
        return true;
    }
}
