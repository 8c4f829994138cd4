/*
 * Adds only a constructor; every behaviour is inherited from OpCompare.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpNotEqual extends OpCompare {
    public OpNotEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
