/*
 * Told by ScriptStore.open of a script to show, with its category key.
 */
package app.editor;

public interface ScriptOpenListener {
    void scriptOpened(String key, ScriptSource script);
}
