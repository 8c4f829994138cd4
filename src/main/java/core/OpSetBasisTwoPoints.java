/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetBasisTwoPoints extends OpPointSize {
    public OpSetBasisTwoPoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
