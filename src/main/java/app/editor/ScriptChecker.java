/*
 * Compiles the pane's text in context check and marks the span of any parse error, or the text's
 * last character when an infix operator has no right operand. A single-shot Swing timer delays the
 * check: each scheduleCheck restarts it, so a burst of calls gives one check after the last delay.
 * error keeps the last ParseError, or null, for callers.
 */
package app.editor;

import core.Formula;
import core.ListNode;
import core.Node;
import core.ParseError;
import core.SyntaxHighlighter;
import core.UserFunctionCall;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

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
        // Stopping the timer drops a pending check, so a direct call is not followed by a second
        // one.
        timer.stop();
        Formula formula = compiler.compile(highlighter.pane.getText(), "check");
        error = formula instanceof ParseError ? (ParseError) formula : null;
        // On empty text end is -1, the same pair that clears the mark.
        int end = highlighter.pane.getText().length() - 1;
        if (error == null && incomplete(formula)) {
            // the compiler reads the missing right side of "1+" as undefined; mark the text's end
            highlighter.markError(end, end);
            return;
        }
        highlighter.markError(error == null ? -1 : error.getStart(), error == null ? -1 : error.getEnd());
    }

    /** An infix operator with nothing on its right, other than ";", ":=_" and the degree sign. */
    private static boolean incomplete(Object node) {
        // Only list nodes, user function calls and operators have children here; any other node is
        // treated as a leaf.
        Collection children = node instanceof ListNode ? ((ListNode) node).elements
                : node instanceof UserFunctionCall ? ((UserFunctionCall) node).arguments
                : node instanceof ScriptOperator ? Arrays.asList(((ScriptOperator) node).arguments) : new Vector();
        // For 1+ the + operator has two arguments and the second is undefined, so this returns
        // true; a trailing ; is excluded.
        if (node instanceof ScriptOperator && ((ScriptOperator) node).infix && children.size() == 2
                && ((Node) ((List) children).get(1)).isUndefined()
                && !Arrays.asList(";", ":=_", "\u00b0").contains(((ScriptOperator) node).functionName)) {
            return true;
        }
        for (Object child : children) {
            if (incomplete(child)) {
                return true;
            }
        }
        return false;
    }

    public void refresh() {
        scheduleCheck(0);
    }

    public void dispose() {
        timer.stop();
        highlighter.markError(-1, -1);
    }
}
