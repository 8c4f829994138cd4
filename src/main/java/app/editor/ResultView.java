package app.editor;

import java.awt.Dimension;

import javax.swing.JLabel;

/** Shows what one level of the text input made. */
public class ResultView extends JLabel {
    public ResultView(Object result, int width) {
        super(String.valueOf(result));
        setPreferredSize(new Dimension(width, getPreferredSize().height));
    }
}
