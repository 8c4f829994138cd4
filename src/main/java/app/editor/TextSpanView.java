/*
 * A label that shows the text of level from; its yellow background shows only in the HIGHLIGHT
 * style, because only then is the label opaque.
 */
package app.editor;

import java.awt.Color;

import javax.swing.JLabel;

/** Shows the text of a level. */
public class TextSpanView extends JLabel {
    public static final int HIGHLIGHT = 1;

    public TextSpanView(TextRecognizer recognizer, int from, int to) {
        this(recognizer, from, to, 0);
    }

    public TextSpanView(TextRecognizer recognizer, int from, int to, int style) {
        super(recognizer.getLevelText(from));
        setOpaque(style == HIGHLIGHT);
        setBackground(Color.yellow);
    }
}
