/*
 * Detects edges: the body runs only on a call where the condition is true after being false on
 * this node's previous call.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** trigger(condition, body): runs body each time the condition becomes true. */
public class OpTrigger extends ScriptFunction {
    public OpTrigger(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /**
     * Held per node, so each trigger in a script has its own state. It starts false, so a
     * condition that is already true on the first call fires at once.
     */
    private boolean wasTrue;

    public MathValue evaluate() {
        boolean now = ScriptUtil.isTrue(evaluateArgument(arguments[0]));
        boolean fire = now && !wasTrue;
        wasTrue = now;
        return fire ? arguments[1].evaluate() : UndefinedValue.VALUE;
    }
}
