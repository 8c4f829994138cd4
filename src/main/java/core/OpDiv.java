package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Divides the left operand by the right through ScriptUtil.div.
 */
public class OpDiv extends ScriptFunction {
    public OpDiv(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        // The right side is evaluated before the left is checked, so its side effects run even
        // when the result is undefined.
        ScriptValue right = evaluateArgument(arguments[1]);
        // An undefined left node returns undefined at once, without evaluating the left side.
        if (arguments[0].isUndefined()) {
            return UndefinedValue.VALUE;
        }
        return ScriptUtil.div(evaluateArgument(arguments[0]), right);
    }
}
