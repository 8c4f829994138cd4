/*
 * A listener interface whose one method, modelChanged, takes an int size.
 */
package app.editor;

public interface ModelChangeListener {
    void modelChanged(int size);
}
