package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpDraw and uses its evaluation unchanged.
 */
public class OpDrawPolygon extends OpDraw {
    public OpDrawPolygon(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
