/*
 * Solves with the vector turned into a column by transpose, then transposes the result back and
 * takes its first row as the answer list.
 */
package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLinearSolve extends ValueFunction {
    public OpLinearSolve(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.transpose(MatrixUtil.solve(a[0], MatrixUtil.transpose(list(a[1])))).get(0));
    }
}
