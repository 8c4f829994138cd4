/*
 * Adds only a constructor; every behaviour is inherited from OpRepeat.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRepeatWithVar extends OpRepeat {
    public OpRepeatWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
