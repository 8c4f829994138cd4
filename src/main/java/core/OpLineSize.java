/*
 * Adds nothing to OpPointSize; it only forwards the compiler.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLineSize extends OpPointSize {
    public OpLineSize(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
