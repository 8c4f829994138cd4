/*
 * Inherits all behaviour from OpCompare and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostGreaterEqual extends OpCompare {
    public OpAlmostGreaterEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
