package app.editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Places components in rows, read from each component's constraint string: "n" or "N" ends the
 * row after the component, "*" makes it take the room left over, "+" gives it a wider margin.
 */
public class FormLayout extends GridBagLayout {
    private int row;
    private int column;

    public void addLayoutComponent(Component comp, Object constraints) {
        String s = String.valueOf(constraints);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = column++;
        c.gridy = row;
        int gap = s.indexOf('+') >= 0 ? 6 : 2;
        c.insets = new Insets(gap, gap, gap, gap);
        if (s.indexOf('*') >= 0) {
            c.weightx = 1;
            c.weighty = 1;
            c.fill = GridBagConstraints.BOTH;
        }
        if (s.toLowerCase().indexOf('n') >= 0) {
            row++;
            column = 0;
        }
        super.addLayoutComponent(comp, c);
    }
}
