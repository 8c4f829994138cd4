/*
 * Returns the square root of the first argument, passing real both Math.sqrt and a complex sqrt.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSqrt extends ValueFunction {
    public OpSqrt(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::sqrt, z -> sqrt(z)));
    }
}
