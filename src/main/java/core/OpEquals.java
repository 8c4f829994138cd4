package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds nothing to OpCompare, so functionName still selects the test.
 */
public class OpEquals extends OpCompare {
    public OpEquals(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
