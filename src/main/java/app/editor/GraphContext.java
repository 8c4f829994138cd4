package app.editor;

/** The setting a graph is walked under. */
public interface GraphContext {
    boolean isRandomOrder();
}
