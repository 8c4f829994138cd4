/*
 * Evaluates a body in a fresh scope whose listed variables start undefined, and discards that
 * scope afterwards.
 */
package core;

import app.editor.MathValue;
import app.editor.ScopeStack;
import app.editor.ScriptFunction;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Arrays;
import java.util.Vector;

/** module([x, y], body): body with local variables x and y. */
public class OpModule extends ScriptFunction {
    public OpModule(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScopeStack stack = ScopeStack.of(compiler.scope);
        // A single variable need not be wrapped in a list; the variable nodes are used by name and
        // never evaluated.
        Vector variables = arguments[0] instanceof ListNode ? ((ListNode) arguments[0]).elements : new Vector(Arrays.asList(arguments[0]));
        stack.push();
        for (Object variable : variables) {
            stack.bind(((Node) variable).name, UndefinedValue.VALUE);
        }
        try {
            return arguments[1].evaluate();
        } finally {
            // Runs even when the body throws, so the pushed bindings never outlive the call.
            stack.pop();
        }
    }
}
