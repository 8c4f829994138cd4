/*
 * Inherits all behaviour from OpCompare and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostLessEqual extends OpCompare {
    public OpAlmostLessEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
