/*
 * Adds no code to OpSimulation; it only passes the compiler on.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsSpring extends OpSimulation {
    public OpIsSpring(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
