/*
 * Adds nothing to OpPointSize; it only forwards the compiler to the parent constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGRestore extends OpPointSize {
    public OpGRestore(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
