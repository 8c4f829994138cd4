/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpScale extends OpPointSize {
    public OpScale(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
