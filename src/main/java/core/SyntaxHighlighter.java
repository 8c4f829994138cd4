package core;

import app.editor.ScriptCompiler;

import javax.swing.JTextPane;

/** Marks the errors of the text in a text pane. */
public abstract class SyntaxHighlighter {
    public final JTextPane pane;
    public ScriptCompiler compiler;

    public SyntaxHighlighter(JTextPane pane) {
        this.pane = pane;
    }

    public void setCompiler(ScriptCompiler compiler) {
        this.compiler = compiler;
    }

    /** Clears the marks, then marks the range start..end (inclusive) when start is not negative. */
    public abstract void markError(int start, int end);
}
