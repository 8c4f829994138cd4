/*
 * Builds a matrix of zeros whose row and column counts come from the first two arguments, cut to
 * int. Commons Math fills a new RealMatrix with zeros.
 */
package core;

import app.editor.MatrixUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import org.apache.commons.math3.linear.MatrixUtils;

public class OpZeroMatrix extends ValueFunction {
    public OpZeroMatrix(CindyScriptCompiler compiler) {
        super(compiler, a -> MatrixUtil.value(MatrixUtils.createRealMatrix((int) number(a[0]), (int) number(a[1]))));
    }
}
