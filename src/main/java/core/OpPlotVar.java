/*
 * Adds only a constructor; OpPlot chooses the mode from functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPlotVar extends OpPlot {
    public OpPlotVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
