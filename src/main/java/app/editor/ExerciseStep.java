package app.editor;

/** A step of an exercise, its content as text; one with two ends is a passage between steps. */
public class ExerciseStep {
    public String content = "";
    public ExerciseStep from;
    public ExerciseStep to;

    public String toString() {
        return getClass().getSimpleName() + ": " + content;
    }
}
