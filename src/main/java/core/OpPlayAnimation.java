/*
 * Adds only a constructor; every behaviour is inherited from OpSimulation.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPlayAnimation extends OpSimulation {
    public OpPlayAnimation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
