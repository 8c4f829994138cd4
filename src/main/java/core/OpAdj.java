package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.linear.RealMatrix;

public class OpAdj extends ValueFunction {
    public OpAdj(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            RealMatrix m = MatrixUtil.matrix(a[0]);
            RealMatrix adj = m.copy();
            for (int i = 0; i < m.getRowDimension(); i++) {
                for (int j = 0; j < m.getColumnDimension(); j++) {
                    adj.setEntry(i, j, ((i + j) % 2 == 0 ? 1 : -1) * MatrixUtil.det(MatrixUtil.minor(m, j, i)));
                }
            }
            return MatrixUtil.value(adj);
        });
    }
}
