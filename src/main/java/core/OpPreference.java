/*
 * Adds only a constructor; every behaviour is inherited from OpLoad.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPreference extends OpLoad {
    public OpPreference(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
