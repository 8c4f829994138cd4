/*
 * Gives UiThread.invokeLater the name runLater.
 */
package app.editor;

public class UiTasks extends UiThread {
    public static void runLater(Runnable task) {
        invokeLater(task);
    }
}
