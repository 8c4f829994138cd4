/*
 * True for any Complex value, including real numbers stored as Complex with a zero imaginary part.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpIsComplex extends ValueFunction {
    public OpIsComplex(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(a[0] instanceof Complex));
    }
}
