package app.editor;

import core.ScopeTable;

import java.util.Vector;

/** The stack of local scopes of a script: each scope releases the names bound in it when popped. */
public class ScopeStack {
    private final ScopeTable table;
    private final Vector<Vector<String>> frames = new Vector<>();

    public ScopeStack(ScopeTable table) {
        this.table = table;
        frames.add(new Vector<>());
    }

    public static ScopeStack of(ScopeTable table) {
        return table.stack;
    }

    /** Opens a scope with no loop variable: the one of an enclosing loop stays in sight. */
    public void push() {
        frames.add(new Vector<>());
    }

    /** Opens a scope whose loop variable is the given name. */
    public void push(String loopName) {
        push();
        bind(loopName, UndefinedValue.VALUE);
    }

    public void setLoopValue(Object value) {
        table.setValue(frames.lastElement().firstElement(), value);
    }

    /** Binds a new local value of name in the current scope. */
    public void bind(String name, Object value) {
        table.bind(name, value);
        frames.lastElement().add(name);
    }

    /** Ends the binding of name that is in force, before its scope ends. */
    public void release(String name) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).remove(name)) {
                break;
            }
        }
        table.release(name);
    }

    public void pop() {
        if (frames.size() > 1) {
            for (String name : frames.remove(frames.size() - 1)) {
                table.release(name);
            }
        }
    }

    public void clear() {
        while (frames.size() > 1) {
            pop();
        }
    }
}
