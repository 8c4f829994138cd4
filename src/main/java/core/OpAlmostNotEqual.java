/*
 * Inherits all behaviour from OpCompare and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostNotEqual extends OpCompare {
    public OpAlmostNotEqual(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
