/*
 * Adds nothing to OpSimulation; it only forwards the compiler to the parent constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpForce extends OpSimulation {
    public OpForce(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
