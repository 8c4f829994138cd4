/*
 * Returns the imaginary part as a real Complex, so 3+4i gives 4 with a zero imaginary part.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpIm extends ValueFunction {
    public OpIm(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(((Complex) a[0]).imag, 0));
    }
}
