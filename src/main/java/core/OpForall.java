package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** forall(list, body), forall(list, var, body); gives the last value. */
public class OpForall extends ScriptFunction {
    public OpForall(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue list = evaluateArgument(arguments[0]);
        if (list.getType() != ScriptTerm.LIST) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        return forEach((ListValue) list, null);
    }
}
