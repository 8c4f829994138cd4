/*
 * Crosses the first two homogeneous vectors: the lines x = 0 and y = 0, (1,0,0) and (0,1,0), meet
 * at (0,0,1).
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpMeet extends VectorFunction {
    public OpMeet(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        return ConicMath.value(v[0].cross(v[1]));
    }
}
