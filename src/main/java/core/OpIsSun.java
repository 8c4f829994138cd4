/*
 * Adds nothing to OpSimulation beyond forwarding the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsSun extends OpSimulation {
    public OpIsSun(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
