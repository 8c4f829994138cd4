/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisMatrix extends OpPointSize {
    public OpSetBasisMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
