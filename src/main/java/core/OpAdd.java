/*
 * Adds two values through ScriptUtil.add. The right side is evaluated first, and if the left node
 * is undefined the right value is returned alone.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAdd extends ScriptFunction {
    public OpAdd(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue right = evaluateArgument(arguments[1]);
        if (arguments[0].isUndefined()) {
            return right;
        }
        return ScriptUtil.add(evaluateArgument(arguments[0]), right);
    }
}
