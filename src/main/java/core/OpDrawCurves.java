package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpDrawCurves extends OpDraw {
    public OpDrawCurves(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
