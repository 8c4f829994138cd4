/*
 * Real arccos for real arguments in [-1, 1]; elsewhere π/2 minus the complex arcsin.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpArccos extends ValueFunction {
    public OpArccos(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::acos, z -> new Complex(Math.PI / 2, 0).sub(arcsin(z))));
    }
}
