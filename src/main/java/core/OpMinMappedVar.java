/*
 * Same as OpMin; its Var ending makes OpFreeVariables treat it as binding a loop variable.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMinMappedVar extends OpMin {
    public OpMinMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
