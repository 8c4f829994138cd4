/*
 * Gives the signed area of the triangle through three homogeneous points, using the determinant
 * from ConicMath.det.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

public class OpArea extends VectorFunction {
    public OpArea(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        // Dividing by each z dehomogenizes the points, and halving turns the determinant into a
        // triangle area.
        return new Complex(ConicMath.det(v[0], v[1], v[2]) / v[0].z / v[1].z / v[2].z / 2, 0);
    }
}
