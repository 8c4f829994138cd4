/*
 * Adds no behaviour to OpSimulation, which picks its action from the called name.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpStopAnimation extends OpSimulation {
    public OpStopAnimation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
