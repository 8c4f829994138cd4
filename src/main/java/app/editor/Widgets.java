package app.editor;

import java.awt.Component;

import javax.swing.Box;

/** Makes the program's windows and parts. */
public class Widgets extends Frames {
    public static FormFrame createFrame(String title) {
        return new FormFrame(title);
    }

    public static InputTextArea createTextArea(String text, int rows, int columns, int scrollbars) {
        return new InputTextArea(text, rows, columns, scrollbars);
    }

    public static Component createSpacer(int width) {
        return Box.createHorizontalStrut(width);
    }
}
