package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpParallel extends VectorFunction {
    public OpParallel(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        // the line through the point and the line's point at infinity
        return ConicMath.value(v[1].cross(new Vec(v[0].y, -v[0].x, 0)));
    }
}
