/*
 * Copies the argument list into a new list and reverses the copy, so the original keeps its order.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Collections;

public class OpReverse extends ValueFunction {
    public OpReverse(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ListValue l = list();
            l.addAll((ListValue) a[0]);
            Collections.reverse(l);
            return l;
        });
    }
}
