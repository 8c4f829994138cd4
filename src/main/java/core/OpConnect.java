package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpConnect extends OpDraw {
    public OpConnect(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
