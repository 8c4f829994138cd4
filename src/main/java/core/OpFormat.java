/*
 * Formats the first value using the second as an int; the cast truncates, so 2.9 means 2.
 */
package core;

import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpFormat extends ValueFunction {
    public OpFormat(CindyScriptCompiler compiler) {
        super(compiler, a -> new StringValue(a[0].format((int) number(a[1]))));
    }
}
