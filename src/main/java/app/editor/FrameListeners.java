package app.editor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/** The listener that every window of the program has: closing hides it. */
public class FrameListeners {
    public static WindowListener create() {
        return new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                e.getWindow().setVisible(false);
            }
        };
    }
}
