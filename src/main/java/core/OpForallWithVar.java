/*
 * Adds nothing to OpForall; its name ending in Var makes OpFreeVariables treat it as binding a
 * loop variable.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpForallWithVar extends OpForall {
    public OpForallWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
