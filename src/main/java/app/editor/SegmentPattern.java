package app.editor;

/** A line named by two points, as AB. */
public class SegmentPattern extends WordPattern {
    public SegmentPattern() {
        super("[A-Z][A-Z]", 1);
    }
}
