package app.editor;

/** A piece of work for a queue or the GUI thread. */
public abstract class Task implements Runnable {
    public abstract void execute();

    public void run() {
        execute();
    }
}
