package core;

import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Rounds down with Math.floor, handed to the shared helper parts.
 */
public class OpFloor extends ValueFunction {
    public OpFloor(CindyScriptCompiler compiler) {
        super(compiler, a -> parts(a[0], Math::floor));
    }
}
