package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Exponential, passing Math.exp and the complex exp to the helper real.
 */
public class OpExp extends ValueFunction {
    public OpExp(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::exp, z -> exp(z)));
    }
}
