/*
 * Adds no code to OpCompare; it only forwards the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGreater extends OpCompare {
    public OpGreater(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
