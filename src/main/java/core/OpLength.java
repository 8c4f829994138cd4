/*
 * A string gives its character count; any other argument is cast to a list and gives its size, so
 * "abc" gives 3.
 */
package core;

import app.editor.ListValue;
import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpLength extends ValueFunction {
    public OpLength(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(a[0] instanceof StringValue ? str(a[0]).length() : ((ListValue) a[0]).size(), 0));
    }
}
