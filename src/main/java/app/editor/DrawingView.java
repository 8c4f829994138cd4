/*
 * Declares no methods.
 */
package app.editor;

public interface DrawingView {
}
