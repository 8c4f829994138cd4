package app.editor;

/**
 * A step of an exercise that the learner meets, with its content as text; a step with two ends
 * is the passage from one step to the next.
 */
public class ExerciseStep {
    public String content = "";
    public ExerciseStep from;
    public ExerciseStep to;

    public String toString() {
        return getClass().getSimpleName() + ": " + content;
    }
}
