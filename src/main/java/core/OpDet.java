package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Determinant of a matrix value, computed entirely by MatrixUtil.det.
 */
public class OpDet extends ValueFunction {
    public OpDet(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.det(a[0]));
    }
}
