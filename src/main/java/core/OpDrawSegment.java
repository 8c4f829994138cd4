package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpDrawSegment extends OpDraw {
    public OpDrawSegment(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
