/*
 * Keeps, in their original order, the elements of the first list that have no
 * ScriptUtil.valuesEqual match anywhere in the second.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "a--b" and remove(a, b): the elements of a that are not in b. */
public class OpRemove extends ScriptFunction {
    public OpRemove(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        ScriptValue b = evaluateArgument(arguments[1]);
        // If either argument is not a list the result is undefined, with no argument error.
        if (a.getType() != ScriptTerm.LIST || b.getType() != ScriptTerm.LIST) {
            return UndefinedValue.VALUE;
        }
        ListValue result = createResultList();
        for (ScriptValue x : (ListValue) a) {
            boolean found = false;
            for (ScriptValue y : (ListValue) b) {
                // Once found is true, the or skips valuesEqual for the rest of b, though the loop
                // still runs to the end.
                found = found || ScriptUtil.valuesEqual(x, y);
            }
            // Repeated elements are each kept unless matched: [1, 1, 2] -- [2] gives [1, 1].
            if (!found) {
                result.add(x);
            }
        }
        return result;
    }
}
