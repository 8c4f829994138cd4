/*
 * Real arctan for real arguments; otherwise (i/2)(log(1 - iz) - log(1 + iz)).
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpArctan extends ValueFunction {
    public OpArctan(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::atan,
                z -> new Complex(0, 0.5).mult(log(ONE.sub(I.mult(z))).sub(log(ONE.add(I.mult(z)))))));
    }
}
