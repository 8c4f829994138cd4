package core;

import app.editor.ListValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.LUDecomposition;

public class OpLinearSolve extends ValueFunction {
    public OpLinearSolve(CindyScriptCompiler compiler) {
        super(compiler, a -> ListValue.of(new LUDecomposition(MatrixUtil.matrix(a[0])).getSolver()
                .solve(new ArrayRealVector(MatrixUtil.vector(a[1]))).toArray()));
    }
}
