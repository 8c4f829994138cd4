/*
 * Scales homogeneous line coordinates so that the normal (x, y) has length 1: [3, 4, 10] becomes
 * [0.6, 0.8, 2].
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpLine extends VectorFunction {
    public OpLine(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        double n = Math.hypot(v[0].x, v[0].y);
        return ListValue.of(v[0].x / n, v[0].y / n, v[0].z / n);
    }
}
