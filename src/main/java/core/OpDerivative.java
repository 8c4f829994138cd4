package core;

import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** d(f, x): the derivative at x of the expression f in #, by a central difference. */
public class OpDerivative extends ValueFunction {
    public OpDerivative(CindyScriptCompiler compiler) {
        super(compiler, null);
    }

    protected ScriptValue compute() {
        Complex x = (Complex) evaluateArgument(arguments[1]);
        Complex h = new Complex(1e-5, 0);
        ScriptValue rise = ScriptUtil.sub(at(arguments[0], x.add(h)), at(arguments[0], x.sub(h)));
        return ScriptUtil.div(rise, h.add(h));
    }
}
