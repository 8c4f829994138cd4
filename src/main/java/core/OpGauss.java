/*
 * Splits a complex argument into the list [real, imag], so 3+4i gives [3, 4].
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpGauss extends ValueFunction {
    public OpGauss(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(((Complex) a[0]).real, ((Complex) a[0]).imag));
    }
}
