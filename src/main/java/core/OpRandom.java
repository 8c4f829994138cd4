package core;

import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** A random number from 0 up to 1, or up to the argument. */
public class OpRandom extends ValueFunction {
    public OpRandom(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(ScriptUtil.random.nextDouble(), 0).mult(a.length == 0 ? ONE : (Complex) a[0]));
    }
}
