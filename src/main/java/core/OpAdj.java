/*
 * Computes the adjugate of a matrix given as a list of rows.
 */
package core;

import app.editor.ListValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpAdj extends ValueFunction {
    public OpAdj(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue adj = new ListValue();
            // Only the first row count is read, so the matrix is taken to be square with n rows.
            int n = ((ListValue) a[0]).size();
            for (int i = 0; i < n; i++) {
                ListValue row = new ListValue();
                for (int j = 0; j < n; j++) {
                    // The entry at (i, j) is (-1)^(i+j) times the determinant of MatrixUtil.minor
                    // taken with the indices swapped to (j, i).
                    row.add(new Complex((i + j) % 2 == 0 ? 1 : -1, 0).mult(MatrixUtil.det(MatrixUtil.minor(a[0], j, i))));
                }
                adj.add(row);
            }
            return adj;
        });
    }
}
