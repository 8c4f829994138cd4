/*
 * Calls MatrixUtil.isMatrix with the flag true, where OpIsMatrix passes false, and wraps the
 * answer.
 */
package core;

import app.editor.BooleanValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsNumberMatrix extends ValueFunction {
    public OpIsNumberMatrix(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(MatrixUtil.isMatrix(a[0], true)));
    }
}
