/*
 * Adds nothing to OpCompare; it only forwards the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLessEqual extends OpCompare {
    public OpLessEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
