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
        if (a.getType() == ScriptTerm.LIST) {
            int i = position(((ListValue) a).size());
            return i >= 0 ? ((ListValue) a).get(i) : UndefinedValue.VALUE;
        }
        if (a.getType() == ScriptTerm.STRING) {
            int i = position(a.asString().length());
            return i >= 0 ? new StringValue(a.asString().substring(i, i + 1)) : UndefinedValue.VALUE;
        }
        return UndefinedValue.VALUE;
    }

    /** The place that the index argument names in a list of this size, from 0; -1 where there is none. */
    public int position(int size) {
        ScriptValue index = evaluateArgument(arguments[1]);
        if (!ScriptUtil.isReal(index)) {
            return -1;
        }
        int i = (int) Math.round(((Complex) index).real);
        i = i < 0 ? size + i : i - 1;
        return i < size ? i : -1;
    }
}
