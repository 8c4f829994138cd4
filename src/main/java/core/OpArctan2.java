/*
 * Returns Math.atan2 with the second argument as y and the first as x, as a real Complex; for
 * example, arctan2(0, 1) gives pi/2.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpArctan2 extends ValueFunction {
    public OpArctan2(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(Math.atan2(number(a[1]), number(a[0])), 0));
    }
}
