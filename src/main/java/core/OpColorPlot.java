package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpPlot and uses its evaluation unchanged.
 */
public class OpColorPlot extends OpPlot {
    public OpColorPlot(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
