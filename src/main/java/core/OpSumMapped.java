/*
 * Adds nothing to OpSum; it folds with the same addition under this name.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSumMapped extends OpSum {
    public OpSumMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
