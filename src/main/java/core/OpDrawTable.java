package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpDrawTable extends OpDraw {
    public OpDrawTable(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
