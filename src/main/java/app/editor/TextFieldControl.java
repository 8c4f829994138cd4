package app.editor;

import de.telnetec.math.Complex;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JTextField;

/** A text field for names, numbers and colours (#rrggbb); Enter hands its text to the listeners. */
public class TextFieldControl extends JTextField implements InspectorControl {
    private final Vector listeners = new Vector();

    public TextFieldControl() {
        super(10);
        setFont(GuiFonts.controlFont);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int i = 0; i < listeners.size(); i++) {
                    ((ControlListener) listeners.get(i)).controlChanged(getText(), false, null);
                }
            }
        });
    }

    public void addListener(ControlListener listener) {
        listeners.add(listener);
    }

    public void setValue(Object value) {
        if (value instanceof Color) {
            setText(String.format("#%06x", ((Color) value).getRGB() & 0xffffff));
        } else if (value instanceof Double) {
            setText(Complex.formatReal(((Double) value).doubleValue(), -1));
        } else {
            setText(value == null ? "" : value.toString());
        }
    }
}
