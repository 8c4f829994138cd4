/*
 * A Swing panel laid out by a FormLayout with gap 2; both add methods pass a constraint string
 * through to add.
 */
package app.editor;

import java.awt.Component;

import javax.swing.JPanel;

public class LayoutPanel extends JPanel {
    public LayoutPanel() {
        super(new FormLayout(2));
    }

    public void addCell(String constraints, Object component) {
        add((Component) component, constraints);
    }

    public void addComponent(String constraint, Component component) {
        add(component, constraint);
    }
}
