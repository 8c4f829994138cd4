/*
 * Adds no code to OpCompare beyond its constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLess extends OpCompare {
    public OpLess(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
