/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisThreePoints extends OpPointSize {
    public OpSetBasisThreePoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
