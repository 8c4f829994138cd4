/*
 * Converts a homogeneous vector (x, y, z) to the plane point [x/z, y/z]; z = 0 gives infinite or
 * NaN coordinates.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpPoint extends VectorFunction {
    public OpPoint(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        return ListValue.of(v[0].x / v[0].z, v[0].y / v[0].z);
    }
}
