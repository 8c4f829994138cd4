/*
 * Declares a single callback that receives an AWT key event.
 */
package app.editor;

import java.awt.event.KeyEvent;

public interface KeyHandler {
    void handleKey(KeyEvent e);
}
