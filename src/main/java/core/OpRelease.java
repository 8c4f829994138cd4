package core;

import app.editor.MathValue;
import app.editor.ScopeStack;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRelease extends ScriptFunction {
    public OpRelease(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        for (Node argument : arguments) {
            if (argument instanceof Variable) {
                ScopeStack.of(compiler.scope).release(argument.name);
            }
        }
        return UndefinedValue.VALUE;
    }
}
