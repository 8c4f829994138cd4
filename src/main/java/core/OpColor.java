package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpPointSize and uses its evaluation unchanged.
 */
public class OpColor extends OpPointSize {
    public OpColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
