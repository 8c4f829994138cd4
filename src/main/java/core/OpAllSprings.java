/*
 * Inherits all behaviour from OpSimulation and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllSprings extends OpSimulation {
    public OpAllSprings(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
