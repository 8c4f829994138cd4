/*
 * Same as AbsNode, but flags an argument error whenever the result is undefined, for example for a
 * string.
 */
package core;

import app.editor.MathValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAbs extends AbsNode {
    public OpAbs(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        MathValue v = super.evaluate();
        if (v.isUndefined()) {
            setArgumentError();
        }
        return v;
    }
}
