/*
 * Adds only a constructor; every behaviour is inherited from OpLoad.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetDirectory extends OpLoad {
    public OpSetDirectory(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
