/*
 * Converts script lists of rows into Apache Commons Math matrices and back, and provides
 * determinant, solve, transpose and minor on them. Real input goes through the real
 * LUDecomposition. For det, complex input goes through the field LU decomposition. For solve,
 * complex input is widened by real into a real system twice the size, and the result is
 * reassembled into complex rows. isMatrix and isNumberVector check shapes; the other methods fail
 * with cast or index errors on other shapes.
 */
package app.editor;

import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.linear.FieldLUDecomposition;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;

/** Matrices of numbers as lists of rows, and the other way round. */
public class MatrixUtil {
    public static RealMatrix matrix(ScriptValue v) {
        // Each row becomes doubles through ValueFunction.number; rows of unequal length make
        // createRealMatrix throw.
        return MatrixUtils.createRealMatrix(((ListValue) v).stream()
                .map(r -> ((ListValue) r).stream().mapToDouble(ValueFunction::number).toArray()).toArray(double[][]::new));
    }

    /** + 0.0: the decomposition takes -0 for a nonzero pivot. */
    public static FieldMatrix<Complex> complex(ScriptValue v) {
        return MatrixUtils.createFieldMatrix(((ListValue) v).stream().map(r -> ((ListValue) r).stream()
                .map(x -> (de.telnetec.math.Complex) x).map(z -> new Complex(z.real + 0.0, z.imag + 0.0))
                .toArray(Complex[]::new)).toArray(Complex[][]::new));
    }

    public static ListValue value(RealMatrix m) {
        return new ConicMath(m.getData()).toValue();
    }

    static de.telnetec.math.Complex value(Complex z) {
        return new de.telnetec.math.Complex(z.getReal(), z.getImaginary());
    }

    public static boolean isReal(ScriptValue v) {
        // A list is real when every element is, at any depth, so this takes a number, vector or
        // matrix; an empty list counts as real.
        return v instanceof ListValue l ? l.stream().allMatch(MatrixUtil::isReal) : ((de.telnetec.math.Complex) v).isReal();
    }

    /** Real matrices keep the real decomposition, which pivots. */
    public static de.telnetec.math.Complex det(ScriptValue m) {
        // For example [[1, 2], [3, 4]] gives 1*4 - 2*3 = -2, returned as -2 + 0i.
        return value(isReal(m) ? new Complex(new LUDecomposition(matrix(m)).getDeterminant())
                : new FieldLUDecomposition<>(complex(m)).getDeterminant());
    }

    /** The x with m x = b; complex ones through the real decomposition, which pivots. */
    public static ListValue solve(ScriptValue m, ScriptValue b) {
        if (isReal(ValueFunction.list(m, b))) {
            return value(new LUDecomposition(matrix(m)).getSolver().solve(matrix(b)));
        }
        // Each complex unknown becomes two real unknowns. For example m = [[i]] and b = [[1]]
        // widen to [[0, -1], [1, 0]] and [[1], [0]], giving x rows 0 and -1, which is -i, and i
        // times -i is 1.
        RealMatrix x = new LUDecomposition(real(m, 2)).getSolver().solve(real(b, 1));
        ListValue r = new ListValue();
        // Steps over the rows by two: row i is the real part and row i + 1 the imaginary part of
        // one unknown.
        for (int i = 0; i < x.getRowDimension(); i += 2) {
            ListValue row = new ListValue();
            for (int j = 0; j < x.getColumnDimension(); j++) {
                row.add(new de.telnetec.math.Complex(x.getEntry(i, j), x.getEntry(i + 1, j)));
            }
            r.add(row);
        }
        return r;
    }

    /** Each entry a + bi as the real block [[a, -b], [b, a]], or as its first column where width is 1. */
    static RealMatrix real(ScriptValue v, int width) {
        Complex[][] c = complex(v).getData();
        // Twice the rows, and twice the columns at width 2; the first row sets the column count.
        RealMatrix r = MatrixUtils.createRealMatrix(2 * c.length, width * c[0].length);
        for (int i = 0; i < r.getRowDimension(); i++) {
            for (int j = 0; j < r.getColumnDimension(); j++) {
                Complex z = c[i / 2][j / width];
                // For 3+4i at width 2, equal parities give 3, row 0 column 1 gives (0-1)*4 = -4,
                // and row 1 column 0 gives 4, so the block is [[3, -4], [4, 3]]; at width 1, j % 1
                // is 0, giving [3; 4].
                r.setEntry(i, j, i % 2 == j % width ? z.getReal() : (i % 2 - j % width) * z.getImaginary());
            }
        }
        return r;
    }

    public static ListValue transpose(ScriptValue m) {
        // Only the shape is checked, so lists of any entries transpose; a non-matrix throws
        // IllegalArgumentException with no message.
        if (!isMatrix(m, false)) {
            throw new IllegalArgumentException();
        }
        ListValue t = new ListValue();
        // The first row's length is the column count, which isMatrix makes equal for every row.
        for (int j = 0; j < ((ListValue) ((ListValue) m).get(0)).size(); j++) {
            ListValue column = new ListValue();
            for (ScriptValue row : (ListValue) m) {
                column.add(((ListValue) row).get(j));
            }
            t.add(column);
        }
        return t;
    }

    /** The matrix without the given row and column. */
    public static ListValue minor(ScriptValue m, int row, int column) {
        // Shallow clones: the row list and each shortened row are new while entries stay shared,
        // so m is left as it was; int arguments make remove work by index, e.g. [[1, 2], [3, 4]]
        // at 0, 0 gives [[4]].
        ListValue r = (ListValue) ((ListValue) m).clone();
        r.remove(row);
        r.replaceAll(x -> {
            ListValue y = (ListValue) ((ListValue) x).clone();
            y.remove(column);
            return y;
        });
        return r;
    }

    /** A list of lists of one length; of numbers only if asked. */
    public static boolean isMatrix(ScriptValue v, boolean numbers) {
        // The empty list is not a matrix, but a list of empty lists is one with zero columns.
        if (v.getType() != ScriptTerm.LIST || ((ListValue) v).isEmpty()) {
            return false;
        }
        int n = -1;
        for (ScriptValue row : (ListValue) v) {
            // n stays -1 until the first row is read, so length checks start at the second row;
            // [[1, 2], [3]] fails there.
            if (row.getType() != ScriptTerm.LIST || n >= 0 && ((ListValue) row).size() != n
                    || numbers && !isNumberVector(row)) {
                return false;
            }
            n = ((ListValue) row).size();
        }
        return true;
    }

    /**
     * True for any list whose entries are all NUMBER, the empty list included; the entries need
     * not be real.
     */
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
