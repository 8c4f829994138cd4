/*
 * Adds nothing to OpCompare beyond passing the compiler to its constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGreaterEqual extends OpCompare {
    public OpGreaterEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
