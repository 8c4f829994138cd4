/*
 * Wraps ScriptUtil.isReal's verdict as a script boolean; the parity and integer tests run the same
 * check first.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsReal extends ValueFunction {
    public OpIsReal(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(ScriptUtil.isReal(a[0])));
    }
}
