package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** clear(x): x becomes undefined. */
public class OpClearVar extends ScriptFunction {
    public OpClearVar(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        for (Node argument : arguments) {
            if (argument instanceof Variable) {
                compiler.scope.clearValue(argument.name);
            }
        }
        return UndefinedValue.VALUE;
    }
}
