/*
 * Seeds the shared ScriptUtil.random with the argument cast to long, so 3.9 seeds with 3, and
 * returns undefined.
 */
package core;

import app.editor.ScriptUtil;
import app.editor.UndefinedValue;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSeedRandom extends ValueFunction {
    public OpSeedRandom(CindyScriptCompiler compiler) {
        super(compiler, a -> {
            ScriptUtil.random.setSeed((long) number(a[0]));
            return UndefinedValue.VALUE;
        });
    }
}
