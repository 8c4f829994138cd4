/*
 * When the function's body is null, the call hands its argument nodes to the shadowed built-in, or
 * gives undefined without one. Otherwise it evaluates the arguments in the caller's scope, binds
 * them to the parameter names in a new scope, and runs the body there. That scope is popped when
 * the body ends.
 */
package core;

import app.editor.MathValue;
import app.editor.ScopeStack;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.ArrayList;
import java.util.Vector;

/** A call of a user function: the arguments are bound to the parameters in a local scope. */
public class UserFunctionCall extends OperationNode {
    public Vector arguments = new Vector();
    public UserFunction function;

    public UserFunctionCall(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setFunction(UserFunction function) {
        this.function = function;
    }

    public Vector getArguments() {
        return arguments;
    }

    public void setArguments(ArrayList list) {
        arguments = new Vector(list);
    }

    public MathValue evaluate() {
        if (function.body == null) {
            if (function.builtin == null || function.builtin.isUndefined()) {
                return UndefinedValue.VALUE;
            }
            // The built-in gets the unevaluated argument nodes, in a new list copied from this
            // call's.
            function.builtin.setArguments(new ArrayList(arguments));
            return function.builtin.evaluate();
        }
        // All arguments are evaluated before the push, so they see the caller's bindings and not
        // the new parameters.
        Object[] values = new Object[arguments.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Node) arguments.get(i)).evaluate();
        }
        ScopeStack stack = ScopeStack.of(compiler.scope);
        stack.push();
        // Extra arguments are dropped and missing ones leave their parameters unbound, so f(a, b)
        // called with one value binds only a.
        for (int i = 0; i < values.length && i < function.parameters.size(); i++) {
            stack.bind((String) function.parameters.get(i), values[i]);
        }
        try {
            return function.evaluate();
        } finally {
            stack.pop();
        }
    }
}
