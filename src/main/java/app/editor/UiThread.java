package app.editor;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/** The GUI thread. */
public class UiThread {
    public static void invokeLater(Runnable task) {
        SwingUtilities.invokeLater(task);
    }

    public static void invokeDeferred(Runnable task) {
        invokeLater(task);
    }

    /** Logs work on windows that runs off the GUI thread. */
    public static void checkThread() {
        if (!SwingUtilities.isEventDispatchThread()) {
            Logger.getLogger(UiThread.class).debug("off the GUI thread: " + Thread.currentThread().getName());
        }
    }
}
