/*
 * Evaluates both arguments, then gives undefined unless both are booleans. Otherwise it wraps the
 * result of combine on their truth values in a new BooleanValue.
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

/** "&" and and(a, b); OpOr and OpXor combine the two booleans in their own way. */
public class OpAnd extends ScriptFunction {
    public OpAnd(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        // Both sides are evaluated before any check, so there is no short circuit: the right side
        // runs even when the left is false.
        ScriptValue b = evaluateArgument(arguments[1]);
        if (a.getType() != ScriptTerm.BOOLEAN || b.getType() != ScriptTerm.BOOLEAN) {
            return UndefinedValue.VALUE;
        }
        return new BooleanValue(combine(ScriptUtil.isTrue(a), ScriptUtil.isTrue(b)));
    }

    /**
     * Overridden by subclasses; here the result is true only when both are true.
     */
    protected boolean combine(boolean a, boolean b) {
        return a && b;
    }
}
