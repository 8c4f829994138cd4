/*
 * Repeats the body while the condition holds, re-testing it before each pass. It returns the
 * body's last value, or undefined if the body never ran.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpWhile extends ScriptFunction {
    public OpWhile(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        MathValue result = UndefinedValue.VALUE;
        // The interrupt check comes first, so a stop request ends the loop even while the
        // condition is still true.
        while (!isInterrupted() && ScriptUtil.isTrue(evaluateArgument(arguments[0]))) {
            result = arguments[1].evaluate();
        }
        return result;
    }
}
