package app.editor;

import java.awt.Component;
import java.awt.LayoutManager;

/** A window whose parts are placed by a layout from constraint strings. */
public class FormFrame extends ApplicationFrame {
    public FormFrame(String title) {
        super(title);
    }

    public void applyLayout(LayoutManager layout) {
        getContentPane().setLayout(layout);
    }

    public void addComponent(String where, Component component) {
        addContent(component, where);
    }

    public void removeAll() {
        getContentPane().removeAll();
    }
}
