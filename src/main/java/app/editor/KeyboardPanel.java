package app.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/** The buttons beside the text input: submit the typed text. */
public class KeyboardPanel extends JPanel {
    public KeyboardPanel(final TextInputFrame input) {
        JButton submit = new JButton(Messages.get("textinput.submit"));
        submit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                input.refresh();
            }
        });
        add(submit);
    }
}
