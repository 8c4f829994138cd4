/*
 * Returns the board's key field as a script string and reads no arguments.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpKey extends ScriptFunction {
    public OpKey(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        return new StringValue(compiler.getBoard().key);
    }
}
