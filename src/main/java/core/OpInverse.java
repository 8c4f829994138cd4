/*
 * Hands the argument and an identity matrix, sized by the argument's row count, to
 * MatrixUtil.solve; the sizes match only for a square argument.
 */
package core;

import app.editor.ListValue;
import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.linear.MatrixUtils;

public class OpInverse extends ValueFunction {
    public OpInverse(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.solve(a[0], MatrixUtil.value(MatrixUtils.createRealIdentityMatrix(((ListValue) a[0]).size()))));
    }
}
