/*
 * Gives exclusive or by reusing OpAnd's evaluation and changing only how two booleans combine.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpXor extends OpAnd {
    public OpXor(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected boolean combine(boolean a, boolean b) {
        return a != b;
    }
}
