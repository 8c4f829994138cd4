/*
 * Returns the board's mover element, or the undefined value when the board has none.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMover extends ScriptFunction {
    public OpMover(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        return compiler.getBoard().mover == null ? UndefinedValue.VALUE : compiler.getBoard().mover;
    }
}
