package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Rounds up with Math.ceil, handed to the shared helper parts.
 */
public class OpCeil extends ValueFunction {
    public OpCeil(CindyScriptCompiler compiler) {
        super(compiler, a -> parts(a[0], Math::ceil));
    }
}
