package app.editor;

import javax.swing.SwingUtilities;

/** The GUI thread. */
public class UiThread {
    public static void invokeLater(Runnable task) {
        SwingUtilities.invokeLater(task);
    }
}
