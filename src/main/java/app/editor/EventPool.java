/*
 * Hands out QueuedEvent objects, reusing recycled ones before asking the factory for new ones;
 * both methods synchronize on the pool.
 */
package app.editor;

import java.util.Stack;

/** Events handed back for reuse. */
public class EventPool {
    private final Stack<QueuedEvent> free = new Stack<>();
    private final EventFactory factory;

    public EventPool(EventFactory factory) {
        this.factory = factory;
    }

    public synchronized QueuedEvent obtain() {
        return free.isEmpty() ? factory.create() : free.pop();
    }

    public synchronized void recycle(QueuedEvent e) {
        free.push(e);
    }
}
