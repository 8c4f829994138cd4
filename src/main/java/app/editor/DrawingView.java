package app.editor;

/** A view that shows elements: the board. */
public interface DrawingView {
}
