package app.editor;

/** Shows a script in the editor. */
public class ShowScriptTask extends Task {
    private final ScriptSource script;
    private final ScriptEditor editor;

    public ShowScriptTask(ScriptSource script, ScriptEditor editor) {
        this.script = script;
        this.editor = editor;
    }

    public void execute() {
        editor.setText(script.getCode());
    }
}
