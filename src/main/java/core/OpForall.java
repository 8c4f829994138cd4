/*
 * Runs a body over each list element through forEach; OpApply shares this code and collects the
 * results.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** forall(list, body), forall(list, var, body): gives the last value; apply gives the list of all. */
public class OpForall extends ScriptFunction {
    public OpForall(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue list = evaluateArgument(arguments[0]);
        // A non-list first argument sets an argument error and yields undefined.
        if (list.getType() != ScriptTerm.LIST) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        // Only OpApply gets a result list; for forall it stays null, so forEach collects nothing.
        ListValue results = this instanceof OpApply ? createResultList() : null;
        MathValue last = forEach((ListValue) list, results);
        // Returns the collected list for apply, and otherwise the last body value.
        return results != null ? results : last;
    }
}
