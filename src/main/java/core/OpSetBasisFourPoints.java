/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisFourPoints extends OpPointSize {
    public OpSetBasisFourPoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
