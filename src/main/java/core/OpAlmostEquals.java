/*
 * Inherits all behaviour from OpCompare and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlmostEquals extends OpCompare {
    public OpAlmostEquals(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
