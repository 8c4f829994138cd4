package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** createvar(x): a new binding of x that hides the one before until removevar(x). */
public class OpCreateVar extends ScriptFunction {
    public OpCreateVar(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        for (Node argument : arguments) {
            if (argument instanceof Variable) {
                compiler.scope.bind(argument.name, UndefinedValue.VALUE);
            }
        }
        return UndefinedValue.VALUE;
    }
}
