package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRemoveVar extends ScriptFunction {
    public OpRemoveVar(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        for (Node argument : arguments) {
            if (argument instanceof Variable) {
                compiler.scope.release(argument.name);
            }
        }
        return UndefinedValue.VALUE;
    }
}
