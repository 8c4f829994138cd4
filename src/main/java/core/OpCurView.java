package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Inherits OpCurKernel unchanged, so it also yields the string "Euclidean".
 */
public class OpCurView extends OpCurKernel {
    public OpCurView(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
