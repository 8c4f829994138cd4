/*
 * A button that has both a text and an icon.
 */
package app.editor;

import javax.swing.*;

public class ToolButton extends JButton {
    public ToolButton(String text, Icon icon) {
        super(text, icon);
    }
}
