/*
 * True only when the evaluated argument is a ListValue instance.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsList extends ValueFunction {
    public OpIsList(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(a[0] instanceof ListValue));
    }
}
