/*
 * Builds a new list holding the first argument followed by every element of the second, leaving
 * the given list unchanged.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "x<:list" and prepend(x, list). */
public class OpPrepend extends ScriptFunction {
    public OpPrepend(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        // The list is evaluated before the element, so their side effects run in that order.
        ScriptValue list = evaluateArgument(arguments[1]);
        // A non-list gives undefined without an argument error, and the element is then never
        // evaluated.
        if (list.getType() != ScriptTerm.LIST) {
            return UndefinedValue.VALUE;
        }
        ListValue result = createResultList();
        result.add(evaluateArgument(arguments[0]));
        result.addAll((ListValue) list);
        return result;
    }
}
