package app.editor;

import de.telnetec.controls.CindyFunction;
import de.telnetec.ports.Dispatcher;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Lets the user tick actions of a list, first ticked as the setting of the key holds them (or
 * its default); accepting tells the accept listeners.
 */
public class ToolChooserDialog extends JDialog {
    final Vector boxes = new Vector();
    final JButton accept = new JButton(Messages.get("ok"));
    private final ArrayList options;

    public ToolChooserDialog(Dispatcher dispatcher, String key, ArrayList options, String defaultValue) {
        super(dispatcher.viewer == null ? null : dispatcher.viewer.getFrame(), Messages.get("exercise.choosetools"));
        this.options = options;
        String stored = Settings.getString(key);
        String chosen = ";" + (stored == null || stored.length() == 0 ? defaultValue : stored) + ";";
        JPanel list = new JPanel(new GridLayout(0, 1));
        for (int i = 0; i < options.size(); i++) {
            CindyFunction f = (CindyFunction) options.get(i);
            JCheckBox box = new JCheckBox(f.getName(), chosen.indexOf(";" + nameOf(f) + ";") >= 0);
            boxes.add(box);
            list.add(box);
        }
        JButton cancel = new JButton(Messages.get("cancel"));
        cancel.addActionListener(e -> dispose());
        accept.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(accept);
        buttons.add(cancel);
        getContentPane().add(list, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    private static String nameOf(CindyFunction f) {
        return f.getClass().getName() + "()";
    }

    public void addAcceptListener(ActionListener listener) {
        accept.addActionListener(listener);
    }

    /** The ticked actions as a ";"-list of their names "pkg.Class()". */
    public String getSelection() {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < boxes.size(); i++) {
            if (((JCheckBox) boxes.get(i)).isSelected()) {
                b.append(b.length() > 0 ? ";" : "").append(nameOf((CindyFunction) options.get(i)));
            }
        }
        return b.toString();
    }
}
