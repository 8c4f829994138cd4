/*
 * Runs work on the Swing event dispatch thread; invokeDeferred behaves the same as invokeLater.
 * checkThread only logs at debug level when it is called from another thread.
 */
package app.editor;

import javax.swing.SwingUtilities;

/** The GUI thread. */
public class UiThread {
    public static void invokeLater(Runnable task) {
        SwingUtilities.invokeLater(task);
    }

    public static void invokeDeferred(Runnable task) {
        invokeLater(task);
    }

    public static void checkThread() {
        if (!SwingUtilities.isEventDispatchThread()) {
            org.apache.log4j.Logger.getLogger(UiThread.class).debug("off the GUI thread");
        }
    }
}
