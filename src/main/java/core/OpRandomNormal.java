/*
 * Returns a value from nextGaussian on ScriptUtil.random, the generator OpSeedRandom seeds, as a
 * real Complex.
 */
package core;

import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

public class OpRandomNormal extends ValueFunction {
    public OpRandomNormal(CindyScriptCompiler compiler) {
        super(compiler, a -> new Complex(ScriptUtil.random.nextGaussian(), 0));
    }
}
