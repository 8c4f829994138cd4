/*
 * Copies the first argument's elements into the list from createResultList and adds the second
 * argument's value at the end. A first argument that is not a list gives undefined.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "list:>x" and append(list, x). */
public class OpAppend extends ScriptFunction {
    public OpAppend(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue list = evaluateArgument(arguments[0]);
        if (list.getType() != ScriptTerm.LIST) {
            return UndefinedValue.VALUE;
        }
        ListValue result = createResultList();
        result.addAll((ListValue) list);
        // The value is added as one element, so appending a list nests it: [1]:>[2] gives [1,
        // [2]].
        result.add(evaluateArgument(arguments[1]));
        return result;
    }
}
