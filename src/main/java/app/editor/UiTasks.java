package app.editor;

/** The GUI thread. */
public class UiTasks extends UiThread {
    public static void runLater(Runnable task) {
        invokeLater(task);
    }
}
