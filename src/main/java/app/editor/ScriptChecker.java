package app.editor;

import core.Formula;
import core.ParseError;
import core.SyntaxHighlighter;

import javax.swing.Timer;

/** Checks the script in a text pane and marks its parse error through the highlighter. */
public class ScriptChecker {
    private final ScriptCompiler compiler;
    private final SyntaxHighlighter highlighter;
    private final Timer timer;
    public ParseError error;

    public ScriptChecker(ScriptCompiler compiler, SyntaxHighlighter highlighter) {
        this.compiler = compiler;
        this.highlighter = highlighter;
        timer = new Timer(0, e -> checkNow());
        timer.setRepeats(false);
    }

    public void scheduleCheck(int delay) {
        timer.setInitialDelay(delay);
        timer.restart();
    }

    public void checkNow() {
        timer.stop();
        Formula formula = compiler.compile(highlighter.pane.getText(), "check");
        error = formula instanceof ParseError ? (ParseError) formula : null;
        highlighter.markError(error == null ? -1 : error.getStart(), error == null ? -1 : error.getEnd());
    }

    public void refresh() {
        scheduleCheck(0);
    }

    public void dispose() {
        timer.stop();
        highlighter.markError(-1, -1);
    }
}
