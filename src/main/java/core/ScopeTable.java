package core;

import app.editor.BooleanValue;
import app.editor.ScopeStack;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

import java.util.HashMap;
import java.util.Vector;

/**
 * The compiler's symbols: the Variable node of each name, the user functions by key, and the
 * values, each name with a stack of bindings whose top is the one in force.
 */
public class ScopeTable {
    private final HashMap<String, Variable> variables = new HashMap<>();
    private final HashMap<String, UserFunction> functions = new HashMap<>();
    private final HashMap<String, Vector<Object>> values = new HashMap<>();
    public final ScopeStack stack = new ScopeStack(this);

    public ScopeTable(CindyScriptCompiler compiler) {
        clearValues();
    }

    public Node getVariable(String name) {
        Variable variable = variables.get(name);
        return variable == null ? UndefinedValue.INSTANCE : variable;
    }

    public void putVariable(String name, Variable variable) {
        variables.put(name, variable);
    }

    public UserFunction getFunction(String key) {
        return functions.get(key);
    }

    public void putFunction(String key, UserFunction function) {
        functions.put(key, function);
    }

    /** A value, or a Node for a name defined with ":=", evaluated on each read. */
    public Object getValue(String name) {
        Vector<Object> stack = values.get(name);
        return stack == null || stack.isEmpty() ? UndefinedValue.VALUE : stack.lastElement();
    }

    public void setValue(String name, Object value) {
        Vector<Object> stack = values.get(name);
        if (stack == null || stack.isEmpty()) {
            bind(name, value);
        } else {
            stack.set(stack.size() - 1, value);
        }
    }

    public void bind(String name, Object value) {
        values.computeIfAbsent(name, k -> new Vector<>()).add(value);
    }

    public void release(String name) {
        Vector<Object> stack = values.get(name);
        if (stack != null && !stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
    }

    public void clearValue(String name) {
        values.remove(name);
    }

    /** Drops all values but the language's constants. */
    public void clearValues() {
        stack.clear();
        values.clear();
        bind("true", new BooleanValue(true));
        bind("false", new BooleanValue(false));
        bind("pi", new Complex(Math.PI, 0));
        bind("i", new Complex(0, 1));
    }

    public void clear() {
        clearValues();
        functions.clear();
    }
}
