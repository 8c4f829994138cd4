package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpPlot and uses its evaluation unchanged.
 */
public class OpDrawFieldComplex extends OpPlot {
    public OpDrawFieldComplex(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
