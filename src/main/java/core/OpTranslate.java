/*
 * Inherits OpPointSize's evaluation unchanged; only the called name differs.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTranslate extends OpPointSize {
    public OpTranslate(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
