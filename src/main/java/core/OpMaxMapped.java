/*
 * Adds nothing to OpMax beyond forwarding the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMaxMapped extends OpMax {
    public OpMaxMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
