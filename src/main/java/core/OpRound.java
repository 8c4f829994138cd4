/*
 * Applies Math.round through the inherited parts helper, which takes the value and a function.
 */
package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRound extends ValueFunction {
    public OpRound(CindyScriptCompiler compiler) {
        super(compiler, a -> parts(a[0], x -> Math.round(x)));
    }
}
