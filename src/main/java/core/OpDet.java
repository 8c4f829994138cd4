package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpDet extends ValueFunction {
    public OpDet(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(MatrixUtil.det(MatrixUtil.matrix(a[0])), 0));
    }
}
