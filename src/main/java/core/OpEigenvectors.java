/*
 * Lists one eigenvector per eigenvalue, in the same order as the eigenvalues, and rebuilds complex
 * vectors from the real columns of the decomposition.
 */
package core;

import app.editor.ListValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

import org.apache.commons.math3.linear.EigenDecomposition;

public class OpEigenvectors extends ValueFunction {
    public OpEigenvectors(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            EigenDecomposition e = new EigenDecomposition(MatrixUtil.matrix(a[0]));
            ListValue vectors = new ListValue();
            for (int i = 0; i < e.getRealEigenvalues().length; i++) {
                // a pair p ± qi, q > 0 first, comes in columns k, k + 1 as V_k ± i V_k+1
                double s = Math.signum(e.getImagEigenvalue(i));
                // A negative imaginary part uses the previous column as its real part; a positive
                // one uses its own column.
                int k = s < 0 ? i - 1 : i;
                ListValue v = ListValue.of(e.getEigenvector(k).toArray());
                // A real eigenvalue has s = 0, so the same column is read and every imaginary part
                // becomes 0.
                double[] im = e.getEigenvector(k + (int) Math.abs(s)).toArray();
                // For 1+2i and 1-2i in columns 0 and 1, the results are V0 + iV1 and V0 - iV1.
                for (int j = 0; j < im.length; j++) {
                    ((Complex) v.get(j)).imag = s * im[j];
                }
                vectors.add(v);
            }
            return vectors;
        });
    }
}
