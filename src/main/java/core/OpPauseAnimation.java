/*
 * Adds only a constructor; every behaviour is inherited from OpSimulation.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPauseAnimation extends OpSimulation {
    public OpPauseAnimation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
