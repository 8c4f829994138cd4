/*
 * Handles both binary a - b and unary -b.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpSub extends ScriptFunction {
    public OpSub(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        // The right side is evaluated first, before the left is even checked.
        ScriptValue right = evaluateArgument(arguments[1]);
        // For an undefined left operand node, as with a leading minus, a new default Complex takes
        // the left side.
        if (arguments[0].isUndefined()) {
            return ScriptUtil.sub(new Complex(), right);
        }
        return ScriptUtil.sub(evaluateArgument(arguments[0]), right);
    }
}
