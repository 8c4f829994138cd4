package app.editor;

import core.Formula;

/** A script of the store: its code, title and compiler, kept under a category key. */
public class ScriptEntry implements ScriptSource {
    public final String key;
    private String code = "";
    private String title;
    private ScriptCompiler compiler;
    public Formula formula;
    /** The code that formula was compiled from. */
    String compiled;

    public ScriptEntry(String key, ScriptCompiler compiler) {
        this.key = key;
        this.compiler = compiler;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ScriptCompiler getCompiler() {
        return compiler;
    }

    public void setCompiler(ScriptCompiler compiler) {
        this.compiler = compiler;
    }

    public String toString() {
        return title != null ? title : Messages.get("scripts." + key);
    }
}
