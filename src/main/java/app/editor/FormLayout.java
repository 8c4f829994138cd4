package app.editor;

import java.awt.*;

/** Places components in rows by their constraints: "n" or "N" ends the row, "*" takes its rest. */
public class FormLayout extends GridBagLayout {
    private int row;
    private int column;

    public void addLayoutComponent(Component comp, Object constraints) {
        String s = constraints.toString();
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = column++;
        c.gridy = row;
        c.anchor = GridBagConstraints.WEST;
        if (s.contains("*")) {
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = c.weighty = 1;
            c.fill = GridBagConstraints.BOTH;
        }
        if (s.matches(".*[*nN].*")) {
            row++;
            column = 0;
        }
        super.addLayoutComponent(comp, c);
    }
}
