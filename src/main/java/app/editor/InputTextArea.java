/*
 * Adapts an AWT TextArea to TextEditable by passing each method to its TextArea counterpart for
 * text, caret position, text listeners and editability.
 */
package app.editor;

import java.awt.TextArea;
import java.awt.event.TextListener;

/** A text area for typed input. */
public class InputTextArea extends TextArea implements TextEditable {
    public InputTextArea(String text, int rows, int columns, int scrollbars) {
        super(text, rows, columns, scrollbars);
    }

    public void addContentListener(TextListener listener) {
        addTextListener(listener);
    }

    public String getContent() {
        return getText();
    }

    public void setContent(String text) {
        setText(text);
    }

    public int getCaretIndex() {
        return getCaretPosition();
    }

    /**
     * Only blocks typing; the area stays enabled.
     */
    public void setInputEnabled(boolean enabled) {
        setEditable(enabled);
    }
}
