package core;

import app.editor.ListValue;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** The elements of a list without repetitions, in the order of their first appearance. */
public class OpSet extends ValueFunction {
    public OpSet(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue set = new ListValue();
            for (ScriptValue v : (ListValue) a[0]) {
                if (set.stream().noneMatch(w -> ScriptUtil.valuesEqual(v, w))) {
                    set.add(v);
                }
            }
            return set;
        });
    }
}
