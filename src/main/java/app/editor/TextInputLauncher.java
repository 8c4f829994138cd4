/*
 * Creates a text input window and, on the first call only, the window that lists submitted
 * elements. Building that list window also constructs the SelectionListModel that submit relies
 * on, bound to the first caller's dispatcher; later calls reuse it. Closing an input window closes
 * the input, then packs the list window and shows it.
 */
package app.editor;

import de.telnetec.ports.Dispatcher;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;

/** Opens the text input; closing it submits, and a window lists what was submitted. */
public class TextInputLauncher {
    private static ApplicationFrame list;

    public static TextInputFrame open(Dispatcher dispatcher) {
        if (list == null) {
            ItemListPanel panel = new ItemListPanel(new SelectionListModel(dispatcher));
            JButton select = new JButton(Messages.get("textinput.select"));
            select.addActionListener(panel);
            list = Frames.createFrame(Messages.get("textinput.submitted"), "submitted");
            list.addContent(panel, BorderLayout.CENTER);
            list.addContent(select, BorderLayout.SOUTH);
        }
        final TextInputFrame input = new TextInputFrame("");
        input.frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                input.close();
                list.pack();
                list.setVisible(true);
            }
        });
        return input;
    }
}
