package core;

import app.editor.MathValue;
import app.editor.ScopeStack;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** local(x, ...): variables of the current function call, released when it returns. */
public class OpLocal extends ScriptFunction {
    public OpLocal(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        for (Node argument : arguments) {
            if (argument instanceof Variable) {
                ScopeStack.of(compiler.scope).bind(argument.name, UndefinedValue.VALUE);
            }
        }
        return UndefinedValue.VALUE;
    }
}
