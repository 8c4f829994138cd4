/*
 * Adds nothing to OpSum; it folds with the same addition under this name.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSumMappedVar extends OpSum {
    public OpSumMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
