/*
 * Inherits all behaviour from OpCompare and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostGreater extends OpCompare {
    public OpAlmostGreater(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
