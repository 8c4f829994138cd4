package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Adds no code and behaves exactly like OpCreateVar for its function name.
 */
public class OpClearVar extends OpCreateVar {
    public OpClearVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
