package app.editor;

/** Shows an opened script in the editor, where its category is the one shown. */
public class ShowScriptTask extends Task {
    private final ScriptSource script;
    private final ScriptEditor editor;

    public ShowScriptTask(ScriptSource script, ScriptEditor editor) {
        this.script = script;
        this.editor = editor;
    }

    public void execute() {
        editor.categories.show((ScriptEntry) script);
    }
}
