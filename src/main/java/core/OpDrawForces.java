package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpSimulation and uses its evaluation unchanged.
 */
public class OpDrawForces extends OpSimulation {
    public OpDrawForces(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
