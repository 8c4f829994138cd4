/*
 * True for a real number divisible by 2 with no remainder: -4 passes, while 3 and 2.5 do not.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsEven extends ValueFunction {
    public OpIsEven(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(ScriptUtil.isReal(a[0]) && number(a[0]) % 2 == 0));
    }
}
