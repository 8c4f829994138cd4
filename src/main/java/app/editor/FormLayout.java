package app.editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Lays out cells in rows. A cell's constraints are letters: c centres it, C puts it left, *
 * stretches it across the free width, n or + ends the row after it.
 */
public class FormLayout extends GridBagLayout {
    private final int gap;

    public FormLayout(int gap) {
        this.gap = gap;
    }

    public void addLayoutComponent(Component comp, Object constraints) {
        String s = (String) constraints;
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = s.indexOf('C') >= 0 ? GridBagConstraints.WEST : GridBagConstraints.CENTER;
        if (s.indexOf('*') >= 0) {
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1;
        }
        if (s.indexOf('n') >= 0 || s.indexOf('+') >= 0) {
            c.gridwidth = GridBagConstraints.REMAINDER;
        }
        c.insets = new Insets(gap, gap, gap, gap);
        super.addLayoutComponent(comp, c);
    }
}
