package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Always answers the fixed string "Euclidean" and ignores its arguments.
 */
public class OpCurKernel extends ScriptFunction {
    public OpCurKernel(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        return new StringValue("Euclidean");
    }
}
