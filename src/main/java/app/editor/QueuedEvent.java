package app.editor;

/** An event for Dispatcher.eventQueue: dispose() delivers it, release() hands it back. */
public abstract class QueuedEvent extends Task {
    public abstract void dispose();

    public abstract void release();

    public void execute() {
        dispose();
        release();
    }
}
