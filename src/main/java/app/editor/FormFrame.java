package app.editor;

import java.awt.LayoutManager;

/** A window whose parts are placed by a layout from constraint strings. */
public class FormFrame extends ApplicationFrame {
    public FormFrame(String title) {
        super(title);
    }

    public void applyLayout(LayoutManager layout) {
        setContentLayout(layout);
    }

    public void removeAll() {
        getContentPane().removeAll();
    }
}
