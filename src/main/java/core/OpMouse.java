/*
 * Returns the board's current mouse position as a two-element list [x, y], read afresh on each
 * call.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpMouse extends ScriptFunction {
    public OpMouse(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        Vec m = compiler.getBoard().mouse;
        return ListValue.of(m.x, m.y);
    }
}
