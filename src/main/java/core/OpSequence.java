package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "a;b": a, then b, giving b; a trailing ";" gives a. */
public class OpSequence extends ScriptFunction {
    public OpSequence(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        MathValue first = arguments[0].evaluate();
        return arguments[1].isUndefined() ? first : arguments[1].evaluate();
    }
}
