/*
 * Converts its single argument to a string value through asString, whatever the argument's type.
 */
package core;

import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpText extends ValueFunction {
    public OpText(CindyScriptCompiler compiler) {
        super(compiler, a -> new StringValue(a[0].asString()));
    }
}
