package core;

import app.editor.ConicMath;
import app.editor.ScriptValue;
import app.editor.VectorFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;
import de.telnetec.math.Vec;

public class OpArea extends VectorFunction {
    public OpArea(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        return new Complex(ConicMath.det(v[0], v[1], v[2]) / v[0].z / v[1].z / v[2].z / 2, 0);
    }
}
