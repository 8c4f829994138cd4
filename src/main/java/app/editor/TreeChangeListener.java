/*
 * A listener that is told, with no details, that a tree changed.
 */
package app.editor;

public interface TreeChangeListener {
    void treeChanged();
}
