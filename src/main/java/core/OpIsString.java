/*
 * True only when the evaluated argument is a StringValue instance.
 */
package core;

import app.editor.BooleanValue;
import app.editor.StringValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsString extends ValueFunction {
    public OpIsString(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(a[0] instanceof StringValue));
    }
}
