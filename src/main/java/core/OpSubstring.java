/*
 * Returns the substring from the second index (inclusive) to the third (exclusive), counted from
 * 0. Both indices are cut to int, so 1.9 becomes 1.
 */
package core;

import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSubstring extends ValueFunction {
    public OpSubstring(CindyScriptCompiler compiler) {
        super(compiler, a -> new StringValue(str(a[0]).substring((int) number(a[1]), (int) number(a[2]))));
    }
}
