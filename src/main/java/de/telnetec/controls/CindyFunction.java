package de.telnetec.controls;

import app.editor.Messages;

import java.awt.Component;

import javax.swing.JButton;

/** An action of the program: a tool a learner may use, with a control that starts it. */
public abstract class CindyFunction {
    public String getName() {
        return Messages.get("action." + getClass().getSimpleName());
    }

    public Component createControl() {
        final JButton button = new JButton(getName());
        button.addActionListener(e -> perform(button));
        return button;
    }

    protected void perform(Component source) {
    }
}
