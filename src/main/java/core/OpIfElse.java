/*
 * Identical to OpIf, whose optional third argument already serves as the else branch.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIfElse extends OpIf {
    public OpIfElse(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
