package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.linear.LUDecomposition;

public class OpInverse extends ValueFunction {
    public OpInverse(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.value(new LUDecomposition(MatrixUtil.matrix(a[0])).getSolver().getInverse()));
    }
}
