/*
 * Rounds both ends to the nearest whole number and lists every whole number between them,
 * ascending, as real Complex values.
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

/** "a..b": the whole numbers from a to b. */
public class OpRange extends ScriptFunction {
    public OpRange(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        ScriptValue b = evaluateArgument(arguments[1]);
        // A non-real end gives undefined without flagging an argument error.
        if (!ScriptUtil.isReal(a) || !ScriptUtil.isReal(b)) {
            return UndefinedValue.VALUE;
        }
        ListValue range = new ListValue();
        // Both bounds are rounded, so 1.4..3.6 gives [1, 2, 3, 4]; a start above the end gives an
        // empty list.
        for (long i = Math.round(((Complex) a).real); i <= Math.round(((Complex) b).real); i++) {
            range.add(new Complex(i, 0));
        }
        return range;
    }
}
