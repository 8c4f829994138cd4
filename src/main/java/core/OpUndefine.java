/*
 * Removes a definition depending on what the left-hand node is, and always returns undefined.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "f(x):=_" removes the definition of f, "x:=_" the value of x. */
public class OpUndefine extends ScriptFunction {
    public OpUndefine(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        // With a null body, later calls fall back to the shadowed built-in if there is one, and
        // otherwise give undefined.
        if (arguments[0] instanceof UserFunctionCall) {
            ((UserFunctionCall) arguments[0]).function.body = null;
        } else if (arguments[0] instanceof Variable) {
            // clearValue drops the name's whole binding stack, so outer bindings of the name are
            // lost too, not just the top one.
            compiler.scope.clearValue(arguments[0].name);
        }
        return UndefinedValue.VALUE;
    }
}
