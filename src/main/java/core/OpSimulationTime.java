/*
 * Adds no behaviour to OpSimulation, which picks its action from the called name.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSimulationTime extends OpSimulation {
    public OpSimulationTime(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
