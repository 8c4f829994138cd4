/*
 * Inherits all behaviour from OpSimulation and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllMasses extends OpSimulation {
    public OpAllMasses(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
