package app.editor;

/** A script that can be shown in the editor. */
public interface ScriptSource {
    String getCode();

    String getTitle();
}
