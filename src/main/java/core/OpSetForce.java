/*
 * Adds only a constructor; every behaviour is inherited from OpSimulation.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetForce extends OpSimulation {
    public OpSetForce(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
