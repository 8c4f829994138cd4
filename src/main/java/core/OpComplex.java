package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/**
 * Turns a list [x, y] into the complex number x + yi and ignores any further elements.
 */
public class OpComplex extends ValueFunction {
    public OpComplex(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(number(((ListValue) a[0]).get(0)), number(((ListValue) a[0]).get(1))));
    }
}
