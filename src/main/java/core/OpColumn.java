/*
 * Takes one column of a matrix given as a list of row lists.
 */
package core;

import app.editor.ListValue;
import app.editor.ScriptValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpColumn extends ValueFunction {
    public OpColumn(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue column = new ListValue();
            for (ScriptValue row : (ListValue) a[0]) {
                // The index is one-based and truncated to int, so column(m, 2) reads element 1 of
                // each row.
                column.add(((ListValue) row).get((int) number(a[1]) - 1));
            }
            return column;
        });
    }
}
