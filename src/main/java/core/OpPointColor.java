/*
 * Adds only a constructor; OpPointSize acts on its functionName.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPointColor extends OpPointSize {
    public OpPointColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
