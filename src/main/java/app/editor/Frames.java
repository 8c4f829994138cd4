/*
 * Static helpers that build the program's frames, dialogs, labels, panels, buttons, spacers and
 * text areas. Where an id is given, it becomes the component's name.
 */
package app.editor;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.Box;
import javax.swing.Icon;

/** Makes the program's windows and their parts. */
public class Frames {
    /**
     * Unlike the FormFrame variants, this frame gets a fixed 700 by 500 size.
     */
    public static ApplicationFrame createFrame(String title, String id) {
        ApplicationFrame frame = new ApplicationFrame(title);
        frame.setName(id);
        frame.setSize(700, 500);
        return frame;
    }

    public static FormFrame createFrame(String title) {
        return new FormFrame(title);
    }

    public static FormFrame createNamedFrame(String title, String id) {
        FormFrame frame = createFrame(title);
        frame.setName(id);
        return frame;
    }

    public static TextLabel createLabel(String text) {
        return new TextLabel(text);
    }

    public static FormPanel createPanel() {
        return new FormPanel();
    }

    public static TabButton createTabButton(ChoiceModel model, int value) {
        return new TabButton(model, value);
    }

    public static InspectorDialog createDialog(Frame parent, String id) {
        InspectorDialog dialog = new InspectorDialog();
        dialog.setName(id);
        // Places the dialog's left edge at the parent's right edge, level with its top, so the
        // parent should already be placed and sized.
        dialog.setLocation(parent.getX() + parent.getWidth(), parent.getY());
        return dialog;
    }

    public static InputTextArea createTextArea(String text, int rows, int columns, int scrollbars) {
        return new InputTextArea(text, rows, columns, scrollbars);
    }

    public static Component createSpacer(int width) {
        return Box.createHorizontalStrut(width);
    }

    public static ToolButton createButton(String text) {
        // A text-only button: createIconButton with a null icon.
        return createIconButton(text, null);
    }

    public static ToolButton createIconButton(String text, Icon icon) {
        return new ToolButton(text, icon);
    }

    public static Component createInstructionArea(String id) {
        // The text comes from the message key id plus ".help", inside HTML with body width 500 so
        // Swing wraps long text.
        return createLabel("<html><body width=500>" + Messages.get(id + ".help"));
    }
}
