package app.editor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/** Places parts in rows, left to right; a constraint with n or N ends its row. */
public class FormLayout extends GridBagLayout {
    private int x;
    private int y;

    public void addLayoutComponent(Component component, Object where) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x++;
        c.gridy = y;
        c.anchor = GridBagConstraints.WEST;
        if (String.valueOf(where).toLowerCase().indexOf('n') >= 0) {
            c.gridwidth = GridBagConstraints.REMAINDER;
            x = 0;
            y++;
        }
        super.addLayoutComponent(component, c);
    }
}
