/*
 * Adds nothing to OpMin beyond forwarding the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMinMapped extends OpMin {
    public OpMinMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
