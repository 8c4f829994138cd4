/*
 * Wires the program together: the constructor makes one Dispatcher, hands it to the MainWindow,
 * and adds a prover entry to the windows menu that opens ProofWindow for this instance. Scripts
 * reach elements through getCindyObject and repaint through redraw, and main builds everything on
 * the Swing event thread.
 */
package de.telnetec.api;

import app.editor.MainWindow;
import app.editor.ProofWindow;

import de.telnetec.geometry.PGElement;
import de.telnetec.ports.Dispatcher;

import javax.swing.SwingUtilities;

/** Starts the program: the dispatcher with its document, and the main window. */
public class Main {
    public final Dispatcher dispatcher;
    public final MainWindow window;

    public Main() {
        dispatcher = new Dispatcher();
        window = new MainWindow(dispatcher);
        window.addItem("menu.windows", "prover", () -> ProofWindow.open(this));
    }

    public CindyObject getCindyObject(String name) {
        PGElement e = dispatcher.getConstruction().find(name);
        return e == null ? null : new CindyObject(e);
    }

    public void redraw() {
        dispatcher.board.update(1);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new Main().window.getFrame().setVisible(true));
    }
}
