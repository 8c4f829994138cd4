package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

/**
 * Cross product of two homogeneous vectors as a list; for two points it is their joining line.
 */
public class OpCross extends VectorFunction {
    public OpCross(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected ScriptValue compute(Vec[] v) {
        return ListValue.of(v[0].cross(v[1]).toArray());
    }
}
