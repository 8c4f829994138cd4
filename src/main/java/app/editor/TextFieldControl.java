/*
 * A ten-column text field in the control font that hands its text to every registered
 * ControlListener when the user presses Enter.
 */
package app.editor;

import java.util.Vector;

import javax.swing.JTextField;

/** A text field; Enter hands its text to the listeners. */
public class TextFieldControl extends JTextField implements InspectorControl {
    private final Vector<ControlListener> listeners = new Vector<>();

    public TextFieldControl() {
        super(10);
        setFont(GuiFonts.controlFont);
        addActionListener(e -> {
            for (ControlListener l : listeners) {
                l.controlChanged(getText(), false, null);
            }
        });
    }

    public void addListener(ControlListener listener) {
        listeners.add(listener);
    }

    public void setValue(Object value) {
        // null shows an empty field; any other value is turned into text by Attribute.text.
        setText(value == null ? "" : Attribute.text(value));
    }
}
