package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

/** A function of points and lines, given as elements or as lists of two or three numbers. */
public abstract class VectorFunction extends ScriptFunction {
    public VectorFunction(CindyScriptCompiler compiler) {
        super(compiler);
    }

    protected abstract ScriptValue compute(Vec[] v);

    public ScriptValue evaluate() {
        Vec[] v = new Vec[arguments.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = ConicMath.vec(evaluateArgument(arguments[i]));
            if (v[i] == null) {
                setArgumentError();
                return UndefinedValue.VALUE;
            }
        }
        return compute(v);
    }
}
