/*
 * Asks the evaluated value itself through isUndefined and wraps the answer as a script boolean.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsUndefined extends ValueFunction {
    public OpIsUndefined(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(a[0].isUndefined()));
    }
}
