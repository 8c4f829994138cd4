/*
 * A label in the control font; setBold switches between bold and plain while keeping the size.
 */
package app.editor;

import java.awt.Font;

import javax.swing.JLabel;

public class TextLabel extends JLabel implements Widget {
    public TextLabel(String text) {
        super(text);
        setFont(GuiFonts.controlFont);
    }

    public void setBold(boolean bold) {
        setFont(getFont().deriveFont(bold ? Font.BOLD : Font.PLAIN));
    }
}
