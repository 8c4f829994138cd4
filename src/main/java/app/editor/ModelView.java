package app.editor;

/** A view of a model. */
public interface ModelView {
}
