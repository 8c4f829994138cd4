/*
 * True for a real number with no fractional part, since x % 1 is 0 only then: 3 passes, while -2.5
 * leaves -0.5.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsInteger extends ValueFunction {
    public OpIsInteger(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(ScriptUtil.isReal(a[0]) && number(a[0]) % 1 == 0));
    }
}
