/*
 * Reuses OpAnd's evaluation, overriding only combine so two booleans are joined with logical or.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "%" and or(a, b). */
public class OpOr extends OpAnd {
    public OpOr(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected boolean combine(boolean a, boolean b) {
        return a || b;
    }
}
