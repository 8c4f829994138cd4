package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpPerpThrough extends VectorFunction {
    public OpPerpThrough(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        // the line through the point and the direction perpendicular to the line
        return ConicMath.value(v[1].cross(new Vec(v[0].x, v[0].y, 0)));
    }
}
