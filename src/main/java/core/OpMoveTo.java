/*
 * Moves a board element by setting its "xy" field to the second argument, then notifies the board
 * through moved().
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMoveTo extends ScriptFunction {
    public OpMoveTo(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        // The second argument is evaluated only when the first is a PGElement; a non-element or a
        // refused setField flags an argument error and skips moved().
        if (!(a instanceof PGElement) || !((PGElement) a).setField("xy", evaluateArgument(arguments[1]))) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        compiler.getBoard().moved();
        return UndefinedValue.VALUE;
    }
}
