/*
 * Wraps MatrixUtil.isNumberVector's answer for the argument as a script boolean.
 */
package core;

import app.editor.BooleanValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsNumberVector extends ValueFunction {
    public OpIsNumberVector(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(MatrixUtil.isNumberVector(a[0])));
    }
}
