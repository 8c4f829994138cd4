package app.editor;

/** A line name: a small letter. */
public class LinePattern extends WordPattern {
    public LinePattern() {
        super("[a-z]", 1);
    }
}
