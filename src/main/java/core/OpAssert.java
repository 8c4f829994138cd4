/*
 * Evaluates the condition first and evaluates the message only when the condition is not true,
 * then passes its string form to the kernel's reportError.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** assert(condition, message): the message in red unless the condition holds. */
public class OpAssert extends ScriptFunction {
    public OpAssert(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        if (!ScriptUtil.isTrue(evaluateArgument(arguments[0]))) {
            compiler.getKernel().reportError(evaluateArgument(arguments[1]).asString());
        }
        // Yields undefined in both cases, so an assert gives no usable value.
        return UndefinedValue.VALUE;
    }
}
