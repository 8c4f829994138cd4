package core;

import app.editor.ScriptChecker;
import app.editor.ScriptCompiler;

import javax.swing.JTextPane;

/** A compiler whose scripts are checked while typing through its syntax highlighter. */
public abstract class FormulaCompiler extends ScriptCompiler {
    public abstract SyntaxHighlighter createHighlighter(JTextPane pane);

    public ScriptChecker createChecker(JTextPane textArea) {
        return new ScriptChecker(this, createHighlighter(textArea));
    }
}
