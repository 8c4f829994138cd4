/*
 * Clears all styles in the pane, then underlines the given range in red.
 */
package core;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/** Underlines a parse error in red. */
public class ScriptHighlighter extends SyntaxHighlighter {
    public ScriptHighlighter(JTextPane pane) {
        super(pane);
    }

    public void markError(int start, int end) {
        StyledDocument doc = pane.getStyledDocument();
        // Replacing attributes over the whole document removes the previous error mark before any
        // new one is set.
        doc.setCharacterAttributes(0, doc.getLength(), new SimpleAttributeSet(), true);
        if (start >= 0) {
            SimpleAttributeSet error = new SimpleAttributeSet();
            StyleConstants.setForeground(error, Color.red);
            StyleConstants.setUnderline(error, true);
            // The start is clamped to the document length.
            int from = Math.min(start, doc.getLength());
            // The marked length is end - start + 1 but at least 1, so start 5, end 5 marks one
            // character, and an end before the start still marks one.
            doc.setCharacterAttributes(from, Math.max(1, end - start + 1), error, false);
        }
    }
}
