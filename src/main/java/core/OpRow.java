/*
 * Returns the element at a 1-based index, so index 1 gives the list's first element.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRow extends ValueFunction {
    public OpRow(CindyScriptCompiler compiler) {
        super(compiler, a -> ((ListValue) a[0]).get((int) number(a[1]) - 1));
    }
}
