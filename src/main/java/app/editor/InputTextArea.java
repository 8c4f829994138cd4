package app.editor;

import java.awt.TextArea;
import java.awt.event.TextListener;

public class InputTextArea extends TextArea {
    public InputTextArea(String text, int rows, int columns) {
        super(text, rows, columns);
    }

    public void addContentListener(TextListener listener) {
        addTextListener(listener);
    }

    public String getContent() {
        return getText();
    }
}
