/*
 * Returns a random boolean from ScriptUtil.random, the same generator that OpSeedRandom seeds.
 */
package core;

import app.editor.BooleanValue;
import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRandomBool extends ValueFunction {
    public OpRandomBool(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(ScriptUtil.random.nextBoolean()));
    }
}
