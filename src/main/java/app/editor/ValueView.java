package app.editor;

/** Shows a value; null shows mixed values. */
public interface ValueView {
    void setValue(Object value);
}
