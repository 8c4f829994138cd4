/*
 * Adds only a constructor; every behaviour is inherited from OpLoad.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpOpenUrl extends OpLoad {
    public OpOpenUrl(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
