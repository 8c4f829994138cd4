/*
 * Gives a window listener made by the inherited create factory.
 */
package app.editor;

import java.awt.event.WindowListener;

public class WindowHandlers extends FrameListeners {
    public static WindowListener closeListener() {
        return create();
    }
}
