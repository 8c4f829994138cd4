package core;

import app.editor.MathValue;
import app.editor.ScopeStack;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * The functions on variables, by name: createvar(x) makes a new binding of x that hides the one
 * before until removevar(x); local(x, ...) makes variables of the current function call, released
 * when it returns or by release(x); clear(x) makes x undefined.
 */
public class OpCreateVar extends ScriptFunction {
    public OpCreateVar(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScopeStack stack = ScopeStack.of(compiler.scope);
        for (Node argument : arguments) {
            if (!(argument instanceof Variable)) {
                continue;
            }
            switch (functionName.toLowerCase()) {
                case "createvar":
                    compiler.scope.bind(argument.name, UndefinedValue.VALUE);
                    break;
                case "removevar":
                    compiler.scope.release(argument.name);
                    break;
                case "local":
                    stack.bind(argument.name, UndefinedValue.VALUE);
                    break;
                case "release":
                    stack.release(argument.name);
                    break;
                default:
                    compiler.scope.clearValue(argument.name);
            }
        }
        return UndefinedValue.VALUE;
    }
}
