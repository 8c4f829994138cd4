/*
 * Inherits all behaviour from OpSimulation and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAddForce extends OpSimulation {
    public OpAddForce(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
