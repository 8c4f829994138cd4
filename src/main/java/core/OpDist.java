package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

/**
 * Euclidean distance of two points after dividing each by its z, so (0,0,1) and (6,8,2) are 5
 * apart.
 */
public class OpDist extends VectorFunction {
    public OpDist(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        return new Complex(Math.hypot(v[0].x / v[0].z - v[1].x / v[1].z, v[0].y / v[0].z - v[1].y / v[1].z), 0);
    }
}
