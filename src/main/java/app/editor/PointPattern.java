package app.editor;

/** A point name: a capital letter. */
public class PointPattern extends WordPattern {
    public PointPattern() {
        super("[A-Z]", 1);
    }
}
