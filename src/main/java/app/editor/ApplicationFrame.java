/*
 * Swing frame with helpers that add components to the content pane and set its layout.
 * addComponent takes the placement first, while addComponentAt takes it second as addContent does;
 * both simply forward to addContent.
 */
package app.editor;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JFrame;

/** A window of the program. */
public class ApplicationFrame extends JFrame {
    public ApplicationFrame(String title) {
        super(title);
    }

    public ApplicationFrame() {
    }

    public void addContent(Component component, String where) {
        getContentPane().add(component, where);
    }

    public void setContentLayout(LayoutManager layout) {
        getContentPane().setLayout(layout);
    }

    public void addComponent(String where, Component component) {
        addContent(component, where);
    }

    public void addComponentAt(Component component, String where) {
        addContent(component, where);
    }
}
