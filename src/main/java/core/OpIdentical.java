/*
 * Adds no code of its own to OpCompare.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIdentical extends OpCompare {
    public OpIdentical(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
