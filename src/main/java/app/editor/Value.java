package app.editor;

/** A result that the shell can show. */
public interface Value {
    String format(int digits);
}
