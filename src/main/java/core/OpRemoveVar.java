/*
 * Adds only a constructor; every behaviour is inherited from OpCreateVar.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRemoveVar extends OpCreateVar {
    public OpRemoveVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
