/*
 * Lists every combination of three elements at indices i < j < k, each triple in the input's
 * order. A list of n elements gives n(n-1)(n-2)/6 triples, so 4 elements give 4, and fewer than 3
 * give an empty list.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTriples extends ValueFunction {
    public OpTriples(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue l = (ListValue) a[0];
            ListValue triples = new ListValue();
            for (int i = 0; i < l.size(); i++) {
                for (int j = i + 1; j < l.size(); j++) {
                    for (int k = j + 1; k < l.size(); k++) {
                        triples.add(list(l.get(i), l.get(j), l.get(k)));
                    }
                }
            }
            return triples;
        });
    }
}
