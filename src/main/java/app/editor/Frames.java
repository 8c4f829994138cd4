package app.editor;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;

/** Makes the program's windows, each at a size of its own. */
public class Frames {
    public static ApplicationFrame createFrame(String title, String id) {
        ApplicationFrame frame = new ApplicationFrame(title);
        frame.setName(id);
        frame.setSize(700, 500);
        return frame;
    }

    public static FormFrame createNamedFrame(String title, String id) {
        FormFrame frame = new FormFrame(title);
        frame.setName(id);
        return frame;
    }

    public static FormPanel createPanel() {
        return new FormPanel();
    }

    public static JLabel createLabel(String text) {
        return new JLabel(text);
    }

    public static InputTextArea createTextArea(String text, int rows, int columns, int style) {
        return new InputTextArea(text, rows, columns);
    }

    public static ToolButton createButton(String text) {
        return createIconButton(text, null);
    }

    public static ToolButton createIconButton(String text, Icon icon) {
        return new ToolButton(text, icon);
    }

    public static Component createInstructionArea(String id) {
        return createLabel("<html><body width=500>" + Messages.get(id + ".help"));
    }
}
