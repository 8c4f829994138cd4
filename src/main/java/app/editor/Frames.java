package app.editor;

import java.awt.Frame;

/** Makes the program's windows, each at a size of its own. */
public class Frames {
    public static ApplicationFrame createFrame(String title, String id) {
        ApplicationFrame frame = new ApplicationFrame(title);
        frame.setName(id);
        frame.setSize(700, 500);
        return frame;
    }

    public static TextLabel createLabel(String text) {
        return new TextLabel(text);
    }

    public static LayoutPanel createPanel() {
        return new LayoutPanel();
    }

    public static TabButton createTabButton(ChoiceModel model, int value) {
        return new TabButton(model, value);
    }

    public static InspectorDialog createDialog(Frame parent, String id) {
        InspectorDialog dialog = new InspectorDialog();
        dialog.setName(id);
        dialog.setLocation(parent.getX() + parent.getWidth(), parent.getY());
        return dialog;
    }
}
