/*
 * Called by ScriptCategoryPanel after each category or script selection, with the old and new key
 * and script.
 */
package app.editor;

public interface ScriptSelectionListener {
    void selectionChanged(String oldKey, ScriptEntry oldScript, String newKey, ScriptEntry newScript);
}
