/*
 * Walks an expression tree and returns, as a list of strings, each unbound variable name in
 * first-seen order. The recursion passes down a bound-name set, which grows at loop nodes, and one
 * shared output list that drops repeats.
 */
package core;

import app.editor.ListValue;
import app.editor.ScriptFunction;
import app.editor.ScriptOperator;
import app.editor.ScriptValue;
import app.editor.StringValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * The names of the variables that an expression uses without binding them. The loop variables
 * ("#", and the middle argument of the three-argument loops) are bound.
 */
public class OpFreeVariables extends ScriptFunction {
    public OpFreeVariables(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /**
     * Example: a + b * a yields ["a", "b"], because the second a is already in names.
     */
    public ScriptValue evaluate() {
        Vector<String> names = new Vector<>();
        collect(arguments[0], new Vector<>(), names);
        ListValue result = createResultList();
        for (String name : names) {
            result.add(new StringValue(name));
        }
        return result;
    }

    private void collect(Node node, Vector<String> bound, Vector<String> names) {
        if (node instanceof Variable) {
            if (!node.name.startsWith("#") && !bound.contains(node.name) && !names.contains(node.name)) {
                names.add(node.name);
            }
            return;
        }
        // Any other node kind, such as a constant, gets no children, so the walk ends there.
        List children = node instanceof ScriptOperator ? Arrays.asList(((ScriptOperator) node).arguments)
                : node instanceof UserFunctionCall ? ((UserFunctionCall) node).arguments
                : node instanceof ListNode ? ((ListNode) node).elements : new Vector();
        if (node.getClass().getSimpleName().endsWith("Var")) {
            // This is a copy, so the loop variable is bound only inside this node's children and
            // stays unbound for its later siblings.
            bound = new Vector<>(bound);
            bound.add(((ScriptOperator) node).loopVariable());
        }
        for (Object child : children) {
            collect((Node) child, bound, names);
        }
    }
}
