/*
 * Script value that wraps a mutable boolean; its type is BOOLEAN, it is never undefined, and it
 * prints as true or false.
 */
package app.editor;

public class BooleanValue implements ScriptValue {
    public boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public int getType() {
        return BOOLEAN;
    }

    public boolean isUndefined() {
        return false;
    }

    public String asString() {
        return String.valueOf(value);
    }
}
