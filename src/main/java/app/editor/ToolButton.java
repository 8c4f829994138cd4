package app.editor;

import javax.swing.Icon;
import javax.swing.JButton;

/** A button of a window, with a text and maybe an icon. */
public class ToolButton extends JButton {
    public ToolButton(String text, Icon icon) {
        super(text, icon);
    }
}
