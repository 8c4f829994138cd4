/*
 * Same as OpMax; its Var ending makes OpFreeVariables treat it as binding a loop variable.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMaxMappedVar extends OpMax {
    public OpMaxMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
