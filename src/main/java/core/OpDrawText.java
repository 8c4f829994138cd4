package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpDrawText extends OpDraw {
    public OpDrawText(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
