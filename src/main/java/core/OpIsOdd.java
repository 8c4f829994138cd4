/*
 * True for a real number with remainder ±1 after division by 2; abs is needed because Java's %
 * keeps the sign, so -3 % 2 is -1.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsOdd extends ValueFunction {
    public OpIsOdd(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(ScriptUtil.isReal(a[0]) && Math.abs(number(a[0]) % 2) == 1));
    }
}
