/*
 * Evaluates an expression inside a temporary scope frame that holds the modifier bindings.
 */
package core;

import app.editor.MathValue;
import app.editor.ScopeStack;
import app.editor.ScriptFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** eval(expr, x->value, ...): expr with the variables that the modifiers set. */
public class OpEval extends ScriptFunction {
    public OpEval(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScopeStack stack = ScopeStack.of(compiler.scope);
        // The new frame keeps the modifiers from overwriting outer variables of the same names.
        stack.push();
        for (Object modifier : modifiers) {
            // Each modifier's value is bound in turn after the push.
            stack.bind(((ModifierNode) modifier).key, ((ModifierNode) modifier).evaluate());
        }
        try {
            return arguments[0].evaluate();
        } finally {
            // The frame is popped even when the evaluation throws, so no binding outlives the
            // call.
            stack.pop();
        }
    }
}
