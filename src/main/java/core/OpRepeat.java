/*
 * Builds the list 1..n from the rounded count and passes it, with null as the second argument, to
 * the inherited forEach, whose result it returns.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** repeat(n, body) with # from 1 to n, repeat(n, var, body); gives the last value. */
public class OpRepeat extends ScriptFunction {
    public OpRepeat(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue count = evaluateArgument(arguments[0]);
        // A non-real count flags an argument error and gives undefined.
        if (!ScriptUtil.isReal(count)) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        ListValue values = new ListValue();
        // The count is rounded, so 2.6 gives [1, 2, 3]; a count that rounds to zero or below gives
        // an empty list.
        for (int i = 1; i <= Math.round(((Complex) count).real); i++) {
            values.add(new Complex(i, 0));
        }
        return forEach(values, null);
    }
}
