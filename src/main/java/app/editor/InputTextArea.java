package app.editor;

import java.awt.TextArea;
import java.awt.event.TextListener;

/** A text area for input that tells its listeners of every change. */
public class InputTextArea extends TextArea {
    public InputTextArea(String text, int rows, int columns) {
        super(text, rows, columns, SCROLLBARS_VERTICAL_ONLY);
    }

    public void addContentListener(TextListener listener) {
        addTextListener(listener);
    }

    public String getContent() {
        return getText();
    }
}
