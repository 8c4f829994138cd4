/*
 * Inherits OpPointSize's evaluation unchanged; only the called name differs.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTextSize extends OpPointSize {
    public OpTextSize(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
