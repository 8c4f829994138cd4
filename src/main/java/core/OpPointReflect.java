/*
 * Builds the matrix of the reflection through point p: for p = (1, 2, 1) it maps (x, y, 1) to (2 -
 * x, 4 - y, 1).
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpPointReflect extends VectorFunction {
    public OpPointReflect(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        Vec p = v[0];
        return new ConicMath(new double[][] {{-p.z, 0, 2 * p.x}, {0, -p.z, 2 * p.y}, {0, 0, p.z}}).toValue();
    }
}
