/*
 * Floored remainder that takes the divisor's sign: mod(-7, 3) is -7 - 3·floor(-2.33) = 2, where
 * Java's % gives -1.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpMod extends ValueFunction {
    public OpMod(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(number(a[0]) - number(a[1]) * Math.floor(number(a[0]) / number(a[1])), 0));
    }
}
