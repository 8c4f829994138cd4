/*
 * Lists the eigenvalues of a square matrix, computed with the commons-math EigenDecomposition.
 */
package core;

import app.editor.ListValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

import org.apache.commons.math3.linear.EigenDecomposition;

public class OpEigenvalues extends ValueFunction {
    public OpEigenvalues(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            // MatrixUtil.matrix turns the script matrix into a commons-math RealMatrix.
            EigenDecomposition e = new EigenDecomposition(MatrixUtil.matrix(a[0]));
            ListValue values = new ListValue();
            for (int i = 0; i < e.getRealEigenvalues().length; i++) {
                // Each eigenvalue becomes one Complex from its real and imaginary parts, in the
                // order of the decomposition.
                values.add(new Complex(e.getRealEigenvalue(i), e.getImagEigenvalue(i)));
            }
            return values;
        });
    }
}
