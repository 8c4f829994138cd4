/*
 * Inherits all behaviour from OpSimulation and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAmsData extends OpSimulation {
    public OpAmsData(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
