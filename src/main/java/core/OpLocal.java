/*
 * Adds nothing to OpCreateVar beyond forwarding the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLocal extends OpCreateVar {
    public OpLocal(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
