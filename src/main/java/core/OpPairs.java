/*
 * Builds every unordered pair [l[i], l[j]] with i < j from a list, in index order.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPairs extends ValueFunction {
    public OpPairs(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue l = (ListValue) a[0];
            ListValue pairs = new ListValue();
            // For [a, b, c] this gives [[a, b], [a, c], [b, c]]; a list of fewer than two elements
            // gives an empty list.
            for (int i = 0; i < l.size(); i++) {
                for (int j = i + 1; j < l.size(); j++) {
                    pairs.add(list(l.get(i), l.get(j)));
                }
            }
            return pairs;
        });
    }
}
