/*
 * An empty component that reserves the given width, four pixels high.
 */
package app.editor;

import java.awt.Dimension;

import javax.swing.JComponent;

public class Spacer extends JComponent {
    public Spacer(int width) {
        setPreferredSize(new Dimension(width, 4));
    }
}
