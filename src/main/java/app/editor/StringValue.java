/*
 * Wraps a mutable Java string as a script value of type STRING that is never undefined.
 */
package app.editor;

public class StringValue implements ScriptValue {
    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    public int getType() {
        return STRING;
    }

    public boolean isUndefined() {
        return false;
    }

    public String asString() {
        return value;
    }
}
