package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

public class OpCrossRatio extends VectorFunction {
    public OpCrossRatio(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        // brackets of the points' projections to the x or the y axis, whichever keeps them apart
        int k = Math.abs(bracket(v[0], v[1], 0)) > Math.abs(bracket(v[0], v[1], 1)) ? 0 : 1;
        return new Complex(bracket(v[0], v[2], k) * bracket(v[1], v[3], k) / bracket(v[0], v[3], k) / bracket(v[1], v[2], k), 0);
    }

    private static double bracket(Vec a, Vec b, int k) {
        return a.toArray()[k] * b.z - b.toArray()[k] * a.z;
    }
}
