package core;

import de.telnetec.ports.Dispatcher;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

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

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        dispatcher.drawBuffer.paint((Graphics2D) g, getWidth(), getHeight());
    }
}
