/*
 * Adds only a constructor; every behaviour is inherited from OpLoad.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetPreference extends OpLoad {
    public OpSetPreference(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
