package app.editor;

/** A component that the inspector lays out. */
public interface Widget {
}
