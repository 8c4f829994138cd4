/*
 * Sorts a list by keys without moving the keys themselves. It sorts the positions 0..n-1 by
 * comparing the keys at those positions, then copies the list's elements in that order into a new
 * result list.
 */
package core;

import app.editor.ListValue;
import app.editor.ScriptValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Vector;

/** sort(list), or sort(list, expr) by the value of expr for each element #. */
public class OpSort extends ValueFunction {
    public OpSort(CindyScriptCompiler compiler) {
        super(compiler, null);
    }

    protected ScriptValue compute() {
        ListValue list = (ListValue) evaluateArgument(arguments[0]);
        ListValue keys = mapped(list);
        Vector<Integer> index = new Vector<>();
        for (int i = 0; i < list.size(); i++) {
            index.add(i);
        }
        // Vector.sort is stable, so elements that order ranks equal keep their original relative
        // order.
        index.sort((i, j) -> order(keys.get(i), keys.get(j)));
        ListValue sorted = createResultList();
        for (int i : index) {
            sorted.add(list.get(i));
        }
        return sorted;
    }
}
