/*
 * Returns the real part of a Complex argument as a new Complex with zero imaginary part.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpRe extends ValueFunction {
    public OpRe(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(((Complex) a[0]).real, 0));
    }
}
