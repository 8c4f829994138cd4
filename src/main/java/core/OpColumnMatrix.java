package core;

import app.editor.ListValue;
import app.editor.ScriptValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Turns a list into a one-column matrix by wrapping each element as its own row with list(v), so
 * [1, 2] gives [[1], [2]].
 */
public class OpColumnMatrix extends ValueFunction {
    public OpColumnMatrix(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue rows = new ListValue();
            for (ScriptValue v : (ListValue) a[0]) {
                rows.add(list(v));
            }
            return rows;
        });
    }
}
