/*
 * Builds a list of neighbour pairs from a list. The public constructor gives the open form, and
 * OpCycle uses the closed form.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpConsecutive extends ValueFunction {
    public OpConsecutive(CindyScriptCompiler compiler) {
        this(compiler, false);
    }

    /** closed: the last element is followed by the first. */
    protected OpConsecutive(CindyScriptCompiler compiler, boolean closed) {
        super(compiler, a -> {
            ListValue l = (ListValue) a[0];
            ListValue pairs = new ListValue();
            // The open form stops one short: [a,b,c] gives [[a,b],[b,c]], and the closed form adds
            // [c,a] through the wrap (i+1) % size; an empty list gives an empty result.
            for (int i = 0; i < l.size() - (closed ? 0 : 1); i++) {
                pairs.add(list(l.get(i), l.get((i + 1) % l.size())));
            }
            return pairs;
        });
    }
}
