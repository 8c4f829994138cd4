/*
 * Adds only a constructor; every behaviour is inherited from OpRandom.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRandomUpTo extends OpRandom {
    public OpRandomUpTo(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
