package de.telnetec.actions.scripting;

import static org.junit.Assert.assertEquals;

import de.telnetec.ports.Dispatcher;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ShellTest {
    /**
     * Walks the component tree depth first, collecting text panes in visiting order.
     */
    private static void panes(Component c, List<JTextPane> found) {
        if (c instanceof JTextPane) {
            found.add((JTextPane) c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                panes(child, found);
            }
        }
    }

    /**
     * The latch is queued after the command, so waiting on it means the command has been
     * evaluated. The last empty round trip lets the history pane update.
     */
    private static void send(JTextPane editor, String command) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            editor.setText(command);
            editor.getActionMap().get("textEntered").actionPerformed(null);
        });
        CountDownLatch done = new CountDownLatch(1);
        Dispatcher.updateQueue.enqueue(done::countDown);
        done.await();
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void commandsShowNumberedWithTheirResults() throws Exception {
        Dispatcher dispatcher = new Dispatcher();
        OpenScriptFrame action = new OpenScriptFrame();
        action.setDispatcher(dispatcher);
        SwingUtilities.invokeAndWait(() -> action.openEditor(null, true));
        List<JTextPane> panes = new ArrayList<>();
        Frame editorFrame = null;
        for (Frame frame : Frame.getFrames()) {
            if ("scripteditor".equals(frame.getName())) {
                editorFrame = frame;
            }
        }
        panes(editorFrame, panes);
        JTextPane editor = panes.get(0);
        JTextPane history = panes.get(1);
        // The first pane found is the input; the second is the history.
        send(editor, "1+2");
        send(editor, "(1+2");
        send(editor, "x=5; x*2");
        // Each command is echoed as "n> command" and followed by its result. A parse error prints
        // its message and then undefined.
        assertEquals("1> 1+2\n3\n2> (1+2\nERROR: open without close\n___\n3> x=5; x*2\n10\n",
                history.getText());
        assertEquals("", editor.getText());
    }
}
