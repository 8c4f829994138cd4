/*
 * Inherits all behaviour from OpApply and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpApplyWithVar extends OpApply {
    public OpApplyWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
