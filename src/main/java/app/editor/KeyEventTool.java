/*
 * Wraps a key event and its handler as a queued event whose delivery passes the key to the
 * handler. create takes an instance from a shared EventPool and fills it through init; after
 * release the instance may be handed out again, so it must not be used afterwards.
 */
package app.editor;

import java.awt.event.KeyEvent;

// Key events are pooled; release() hands an instance back for reuse.
public class KeyEventTool extends KeyDispatchEvent {
    
    private static EventPool POOL = new EventPool(
        new EventFactory() {
            public QueuedEvent create() {
                return new KeyEventTool();
            }
        }
    );

    /**
     * Private, so new instances come only from the pool's factory.
     */
    private KeyEventTool() {}
    
    public static QueuedEvent create( KeyHandler handler, KeyEvent e ) {
        KeyEventTool event = (KeyEventTool)POOL.obtain();
        event.init(handler,e);
        return event;
    }    
    
    public void release() {
        POOL.recycle(this);
    }
    
    public void deliver() {
        super.handler.handleKey(keyEvent);
    }
}
