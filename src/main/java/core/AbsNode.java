/*
 * Computes |x| for a script value. A number gives its complex modulus as a real number, a list of
 * numbers gives its Euclidean length, and anything else gives undefined.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptOperator;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** |x|: the absolute value of a number, the length of a vector. */
public class AbsNode extends ScriptOperator {
    public AbsNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue v = evaluateArgument(arguments[0]);
        // A one-element list is unwrapped first, so |[z]| is the same as |z|.
        if (v.getType() == ScriptTerm.LIST && ((ListValue) v).size() == 1) {
            v = ((ListValue) v).get(0);
        }
        if (v.getType() == ScriptTerm.NUMBER) {
            return new Complex(((Complex) v).abs(), 0);
        }
        if (v.getType() == ScriptTerm.LIST) {
            double sum = 0;
            for (ScriptValue x : (ListValue) v) {
                if (x.getType() != ScriptTerm.NUMBER) {
                    // Any non-number entry, including a nested list, makes the whole result
                    // undefined.
                    return UndefinedValue.VALUE;
                }
                // Each entry adds its modulus squared, so [3, 4i] gives sqrt(9 + 16) = 5.
                sum += Math.pow(((Complex) x).abs(), 2);
            }
            return new Complex(Math.sqrt(sum), 0);
        }
        return UndefinedValue.VALUE;
    }
}
