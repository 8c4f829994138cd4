/*
 * A horizontal separator of the given width, six pixels high.
 */
package app.editor;

import java.awt.Dimension;

import javax.swing.JSeparator;

public class SeparatorLine extends JSeparator {
    public SeparatorLine(int width) {
        setPreferredSize(new Dimension(width, 6));
    }
}
