/*
 * Adds only a constructor; every behaviour is inherited from OpReplace.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpReplaceRules extends OpReplace {
    public OpReplaceRules(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
