/*
 * Evaluates only the last argument, so any earlier ones are ignored, and returns its boolean
 * negation.
 */
package core;

import app.editor.BooleanValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** not(x), and "!x" through OpExclamation. */
public class OpNot extends ScriptFunction {
    public OpNot(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[arguments.length - 1]);
        // A non-boolean operand, a number included, is not coerced; it flags an argument error and
        // gives undefined.
        if (a.getType() != ScriptTerm.BOOLEAN) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        return new BooleanValue(!ScriptUtil.isTrue(a));
    }
}
