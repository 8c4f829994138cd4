package app.editor;

import java.util.Vector;

/** Events handed back for reuse; a new one is made when none is free. */
public class EventPool {
    private final Vector<QueuedEvent> free = new Vector<>();
    private final EventFactory factory;

    public EventPool(EventFactory factory) {
        this.factory = factory;
    }

    public synchronized QueuedEvent obtain() {
        return free.isEmpty() ? factory.create() : free.remove(free.size() - 1);
    }

    public synchronized void recycle(QueuedEvent e) {
        free.add(e);
    }
}
