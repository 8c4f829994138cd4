package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

/**
 * Determinant of three homogeneous vectors without dehomogenizing; OpArea divides this value by
 * the z's and 2.
 */
public class OpDetVectors extends VectorFunction {
    public OpDetVectors(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        return new Complex(ConicMath.det(v[0], v[1], v[2]), 0);
    }
}
