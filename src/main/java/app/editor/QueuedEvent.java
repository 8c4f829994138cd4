package app.editor;

/** An event for Dispatcher.eventQueue: deliver() delivers it, release() hands it back. */
public abstract class QueuedEvent extends Task {
    public abstract void deliver();

    public abstract void release();

    public void execute() {
        deliver();
        release();
    }
}
