/*
 * Callback that receives the index of a selected compiler.
 */
package app.editor;

public interface CompilerSelectionListener {
    void compilerSelected(int index);
}
