/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRotate extends OpPointSize {
    public OpRotate(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
