package app.editor;

import core.Node;
import core.OperationNode;
import core.ScriptContext;
import core.Variable;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.ArrayList;

/** A built-in function of the script language, with its arguments as an array. */
public class ScriptOperator extends OperationNode {
    public Node[] arguments = new Node[0];

    public ScriptOperator(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setArguments(ArrayList list) {
        arguments = (Node[]) list.toArray(new Node[list.size()]);
    }

    public MathValue evaluate() {
        return UndefinedValue.VALUE;
    }

    public ScriptValue evaluateArgument(Node node) {
        return (ScriptValue) node.evaluate().dereference();
    }

    public ListValue createResultList() {
        return new ListValue();
    }

    public boolean isInterrupted() {
        return ScriptContext.interrupted;
    }

    /** Reports arguments of the wrong kind on the console. */
    public void setArgumentError() {
        compiler.getKernel().reportError("wrong arguments for " + functionName);
    }

    /** The loop variable: the middle argument of a three-argument loop, else "#". */
    public String loopVariable() {
        return arguments.length == 3 && arguments[1] instanceof Variable ? arguments[1].name : "#";
    }

    /**
     * Evaluates the last argument once for each value, bound to the loop variable in a scope of
     * its own; collects the results when a list is given, and gives the last one.
     */
    public MathValue forEach(ListValue values, ListValue results) {
        MathValue result = UndefinedValue.VALUE;
        ScopeStack stack = ScopeStack.of(compiler.scope);
        stack.push(loopVariable());
        try {
            for (int i = 0; i < values.size() && !isInterrupted(); i++) {
                stack.setLoopValue(values.get(i));
                result = arguments[arguments.length - 1].evaluate();
                if (results != null) {
                    results.add((ScriptValue) result);
                }
            }
        } finally {
            stack.pop();
        }
        return result;
    }
}
