package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpDrawAll extends OpDraw {
    public OpDrawAll(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
