package core;

import de.telnetec.ports.Dispatcher;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

/** The drawing board that shows the construction. */
public class Board extends JPanel {
    public final Dispatcher dispatcher;

    public Board(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        setBackground(Color.white);
        setPreferredSize(new Dimension(600, 450));
    }

    /** Repaints the board. */
    public void update(int what) {
        repaint();
    }
}
