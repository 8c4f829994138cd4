package app.editor;

/** What kind of element a sentence makes, and how sure that is. */
public class Hint {
    public final int priority;
    public final Integer type;

    public Hint(int priority, Integer type) {
        this.priority = priority;
        this.type = type;
    }
}
