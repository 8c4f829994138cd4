/*
 * Turns each component's constraint string into GridBag constraints, with the same gap on all four
 * sides.
 */
package app.editor;

import java.awt.*;

/** Cells in rows; constraints: c centres, C puts left, * stretches, n or N ends the row. */
public class FormLayout extends GridBagLayout {
    private final int gap;

    public FormLayout() {
        this(0);
    }

    public FormLayout(int gap) {
        this.gap = gap;
    }

    public void addLayoutComponent(Component comp, Object constraints) {
        String s = (String) constraints;
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = s.contains("C") ? GridBagConstraints.WEST : GridBagConstraints.CENTER;
        c.fill = s.contains("*") ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
        // HORIZONTAL is 2 and NONE is 0, so stretched cells get weight 2, others 0, and only
        // stretched cells take extra width.
        c.weightx = c.fill;
        // The test runs on the lower-cased string, so both n and N end the row.
        c.gridwidth = s.toLowerCase().contains("n") ? GridBagConstraints.REMAINDER : 1;
        c.insets = new Insets(gap, gap, gap, gap);
        super.addLayoutComponent(comp, c);
    }
}
