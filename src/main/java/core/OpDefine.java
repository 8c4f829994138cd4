/*
 * Handles ":=" in two ways, depending on the kind of left-side node.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Vector;

/** "f(x):=body" defines a function, "x:=expr" a variable whose expr is evaluated on each read. */
public class OpDefine extends ScriptFunction {
    public OpDefine(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        // On a call pattern, the existing function object of the call gets new parameters and a
        // new body.
        if (arguments[0] instanceof UserFunctionCall) {
            UserFunctionCall call = (UserFunctionCall) arguments[0];
            Vector parameters = new Vector();
            // Each argument contributes only its name, so f(a,b):=... gets the parameters [a, b].
            for (Object argument : call.arguments) {
                parameters.add(((Node) argument).name);
            }
            call.function.setParameters(parameters);
            // The body node is stored unevaluated.
            call.function.body = arguments[1];
        } else {
            // The right-side node itself, not its value, is stored under the name.
            compiler.scope.setValue(arguments[0].name, arguments[1]);
        }
        return UndefinedValue.VALUE;
    }
}
