/*
 * Inherits all behaviour from OpPointSize and defines only a constructor.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAlpha extends OpPointSize {
    public OpAlpha(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
