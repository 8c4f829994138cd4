package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

/**
 * Builds the homogeneous 3×3 reflection in the line ax + by + c = 0, scaled by a²+b². Example: x =
 * 0 gives [[-1,0,0],[0,1,0],[0,0,1]], which sends (x,y,1) to (−x,y,1).
 */
public class OpLineReflect extends VectorFunction {
    public OpLineReflect(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        double a = v[0].x, b = v[0].y, c = v[0].z;
        return new ConicMath(new double[][] {{b * b - a * a, -2 * a * b, -2 * a * c}, {-2 * a * b, a * a - b * b, -2 * b * c}, {0, 0, a * a + b * b}}).toValue();
    }
}
