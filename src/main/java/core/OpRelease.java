/*
 * Adds only a constructor; every behaviour is inherited from OpCreateVar.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRelease extends OpCreateVar {
    public OpRelease(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
