package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** The matrix without row i and column j. */
public class OpSubmatrix extends ValueFunction {
    public OpSubmatrix(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.minor(a[0], (int) number(a[1]) - 1, (int) number(a[2]) - 1));
    }
}
