package app.editor;

import java.awt.Color;

import javax.swing.JLabel;

/** Shows a part of the recognized text. */
public class TextSpanView extends JLabel {
    public static final int PLAIN = 0;
    public static final int HIGHLIGHT = 1;

    public TextSpanView(TextRecognizer recognizer, int from, int to) {
        this(recognizer, from, to, PLAIN);
    }

    public TextSpanView(TextRecognizer recognizer, int from, int to, int style) {
        String text = recognizer.getText() + " ";
        setText(text.substring(Math.min(from, text.length() - 1), Math.min(to, text.length())));
        setOpaque(style == HIGHLIGHT);
        setBackground(Color.yellow);
    }
}
