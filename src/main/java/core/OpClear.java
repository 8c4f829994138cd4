/*
 * Clears the values of the compiler's shared scope through clearValues, so later reads of
 * variables find no stored value; returns undefined.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** clear(): all variables become undefined. */
public class OpClear extends ScriptFunction {
    public OpClear(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        compiler.scope.clearValues();
        return UndefinedValue.VALUE;
    }
}
