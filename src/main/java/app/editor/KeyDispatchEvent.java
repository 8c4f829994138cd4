/*
 * A queued event holding a key handler and a key event; init sets both, and subclasses read them.
 */
package app.editor;

import java.awt.event.KeyEvent;

public abstract class KeyDispatchEvent extends QueuedEvent {
    protected KeyHandler handler;
    protected KeyEvent keyEvent;

    public void init(KeyHandler handler, KeyEvent keyEvent) {
        this.handler = handler;
        this.keyEvent = keyEvent;
    }
}
