package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.StringValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** "list_i" and take(list, i): the i-th element, counted from 1; a negative i counts from the end. */
public class OpTake extends ScriptFunction {
    public OpTake(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        ScriptValue index = evaluateArgument(arguments[1]);
        if (!ScriptUtil.isReal(index)) {
            return UndefinedValue.VALUE;
        }
        int i = (int) Math.round(((Complex) index).real);
        if (a.getType() == ScriptTerm.LIST) {
            ListValue list = (ListValue) a;
            i = i < 0 ? list.size() + i : i - 1;
            return i >= 0 && i < list.size() ? list.get(i) : UndefinedValue.VALUE;
        }
        if (a.getType() == ScriptTerm.STRING) {
            String s = a.asString();
            i = i < 0 ? s.length() + i : i - 1;
            return i >= 0 && i < s.length() ? new StringValue(s.substring(i, i + 1)) : UndefinedValue.VALUE;
        }
        return UndefinedValue.VALUE;
    }
}
