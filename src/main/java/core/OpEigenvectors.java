package core;

import app.editor.ListValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.linear.EigenDecomposition;

public class OpEigenvectors extends ValueFunction {
    public OpEigenvectors(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            EigenDecomposition e = new EigenDecomposition(MatrixUtil.matrix(a[0]));
            ListValue vectors = new ListValue();
            for (int i = 0; i < e.getRealEigenvalues().length; i++) {
                vectors.add(ListValue.of(e.getEigenvector(i).toArray()));
            }
            return vectors;
        });
    }
}
