/*
 * Inherits all behaviour from OpCompare and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostLess extends OpCompare {
    public OpAlmostLess(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
