package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpTangent extends ScriptFunction {
    public OpTangent(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ConicMath c = ConicMath.of(evaluateArgument(arguments[0]));
        Vec p = ConicMath.vec(evaluateArgument(arguments[1]));
        if (c == null || p == null) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        // the polar of the point: the tangent where the point lies on the conic
        return ConicMath.value(c.apply(p));
    }
}
