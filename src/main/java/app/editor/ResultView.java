package app.editor;

import de.telnetec.geometry.PGElement;

import java.awt.Dimension;

import javax.swing.JLabel;

/** Shows what one level of the text input made. */
public class ResultView extends JLabel {
    public ResultView(Object result, int width) {
        super(((PGElement) result).getTypeName() + " " + ((PGElement) result).name);
        setPreferredSize(new Dimension(width, getPreferredSize().height));
    }
}
