package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpPlot and uses its evaluation unchanged.
 */
public class OpDrawField extends OpPlot {
    public OpDrawField(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
