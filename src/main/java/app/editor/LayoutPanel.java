package app.editor;

import java.awt.Component;

import javax.swing.JPanel;

public class LayoutPanel extends JPanel {
    public LayoutPanel() {
        super(new FormLayout());
    }

    public void addComponent(String constraint, Component component) {
        add(component, constraint);
    }
}
