package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpSimulation and uses its evaluation unchanged.
 */
public class OpDrawForcesOf extends OpSimulation {
    public OpDrawForcesOf(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
