package app.editor;

/** The center and a point of a circle. */
public class CirclePattern extends WordPattern {
    public CirclePattern() {
        super("um [A-Z] durch [A-Z]", 4);
    }
}
