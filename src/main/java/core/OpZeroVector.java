/*
 * Returns a list of n zeros, with n the first argument cut to int. A new double array is all
 * zeros.
 */
package core;

import app.editor.ListValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpZeroVector extends ValueFunction {
    public OpZeroVector(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(new double[(int) number(a[0])]));
    }
}
