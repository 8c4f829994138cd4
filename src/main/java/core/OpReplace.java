package core;

import app.editor.ListValue;
import app.editor.ScriptValue;
import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** replace(s, a, b), or replace(s, rules) with a list of [a, b] pairs applied in turn. */
public class OpReplace extends ValueFunction {
    public OpReplace(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue rules = a.length == 3 ? list(list(a[1], a[2])) : (ListValue) a[1];
            String s = str(a[0]);
            for (ScriptValue rule : rules) {
                s = s.replace(str(((ListValue) rule).get(0)), str(((ListValue) rule).get(1)));
            }
            return new StringValue(s);
        });
    }
}
