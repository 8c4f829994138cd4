/*
 * The single undefined script value, which can also be used as a Node: it evaluates to itself,
 * ignores any text set on it and prints as three underscores. Because the constructor is private,
 * INSTANCE, also reachable as VALUE, is the only one.
 */
package app.editor;

import core.Node;

/** The undefined value; also the node that empty or unparsable text yields. */
public class UndefinedValue extends Node implements ScriptValue {
    public static final UndefinedValue INSTANCE = new UndefinedValue();
    public static final UndefinedValue VALUE = INSTANCE;

    private UndefinedValue() {
        super(null);
    }

    public MathValue evaluate() {
        return this;
    }

    public int getType() {
        return UNDEFINED;
    }

    public boolean isUndefined() {
        return true;
    }

    public String asString() {
        return "___";
    }

    public void setText(String text) {
    }

    public void setCompactText(String text) {
    }
}
