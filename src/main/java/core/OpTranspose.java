/*
 * Returns the transpose of the matrix given as the first argument, computed by
 * MatrixUtil.transpose.
 */
package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTranspose extends ValueFunction {
    public OpTranspose(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.transpose(a[0]));
    }
}
