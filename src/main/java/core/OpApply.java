package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** apply(list, expr), apply(list, var, expr): the list of the values of expr. */
public class OpApply extends ScriptFunction {
    public OpApply(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue list = evaluateArgument(arguments[0]);
        if (list.getType() != ScriptTerm.LIST) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        ListValue results = createResultList();
        forEach((ListValue) list, results);
        return results;
    }
}
