package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Cosine, passing Math.cos and the complex cos to the helper real.
 */
public class OpCos extends ValueFunction {
    public OpCos(CindyScriptCompiler compiler) {
        super(compiler, a -> real(a[0], Math::cos, z -> cos(z)));
    }
}
