/*
 * Inherits OpPointSize's evaluation unchanged; only the called name differs.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTextColor extends OpPointSize {
    public OpTextColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
