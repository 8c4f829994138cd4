/*
 * Adds nothing to OpSimulation beyond forwarding the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsMass extends OpSimulation {
    public OpIsMass(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
