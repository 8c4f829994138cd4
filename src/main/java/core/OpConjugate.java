package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/**
 * Negates the imaginary part and keeps the real part, so 2+3i becomes 2-3i.
 */
public class OpConjugate extends ValueFunction {
    public OpConjugate(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(((Complex) a[0]).real, -((Complex) a[0]).imag));
    }
}
