/*
 * Shows a dialog, from its constructor, with one check box per option. Each option is a
 * CindyFunction whose class name plus "()" serves as its id. A box starts ticked when that id
 * appears in the key's setting, or in defaultValue when the setting is empty. getSelection joins
 * the ticked ids, each followed by a semicolon.
 */
package app.editor;

import de.telnetec.controls.CindyFunction;
import de.telnetec.ports.Dispatcher;

import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.*;

import javax.swing.*;

/** Lets the user tick actions, first those that the key's setting, else the default, lists. */
public class ToolChooserDialog extends JDialog {
    final Vector boxes = new Vector();
    final JButton accept = new JButton(Messages.get("ok"));

    public ToolChooserDialog(Dispatcher dispatcher, String key, ArrayList options, String defaultValue) {
        setTitle(Messages.get("exercise.choosetools"));
        String chosen = Settings.getString(key);
        // The surrounding semicolons make contains match whole ids only, so q.Line() is not found
        // inside p.q.Line().
        chosen = ";" + (chosen.isEmpty() ? defaultValue : chosen) + ";";
        setLayout(new GridLayout(0, 1));
        for (Object f : options) {
            String name = f.getClass().getName() + "()";
            JCheckBox box = new JCheckBox(((CindyFunction) f).getName(), chosen.contains(";" + name + ";"));
            box.setActionCommand(name);
            boxes.add(box);
            add(box);
        }
        // OK closes the dialog; listeners added through addAcceptListener run on the same click.
        accept.addActionListener(e -> dispose());
        add(accept);
        pack();
        setVisible(true);
    }

    public void addAcceptListener(ActionListener listener) {
        accept.addActionListener(listener);
    }

    public String getSelection() {
        String s = "";
        for (Object box : boxes) {
            s += ((JCheckBox) box).isSelected() ? ((JCheckBox) box).getActionCommand() + ";" : "";
        }
        return s;
    }
}
