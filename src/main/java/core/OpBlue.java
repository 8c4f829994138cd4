package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Turns one number b into the colour list [0, 0, b], with blue only.
 */
public class OpBlue extends ValueFunction {
    public OpBlue(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(0, 0, number(a[0])));
    }
}
