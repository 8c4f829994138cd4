/*
 * Puts one OK button on a panel; each click calls refresh on the given text input frame, the only
 * use the panel makes of it.
 */
package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Beside the text input: a button that submits it. */
public class KeyboardPanel extends JPanel {
    public KeyboardPanel(final TextInputFrame input) {
        JButton submit = new JButton("OK");
        submit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                input.refresh();
            }
        });
        add(submit);
    }
}
