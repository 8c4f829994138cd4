/*
 * Evaluates the condition and then only the chosen branch, so the other branch's side effects
 * never run.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** if(condition, then) and if(condition, then, else). */
public class OpIf extends ScriptFunction {
    public OpIf(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        if (ScriptUtil.isTrue(evaluateArgument(arguments[0]))) {
            return arguments[1].evaluate();
        }
        // Without an else branch, a false condition yields undefined.
        return arguments.length > 2 ? arguments[2].evaluate() : UndefinedValue.VALUE;
    }
}
