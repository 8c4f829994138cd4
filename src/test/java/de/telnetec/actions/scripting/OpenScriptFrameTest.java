package de.telnetec.actions.scripting;

import static org.junit.Assert.*;

import app.editor.*;
import de.telnetec.ports.Dispatcher;
import java.awt.event.*;
import java.lang.reflect.Field;
import java.util.concurrent.*;
import javax.swing.*;
import org.junit.Test;

public class OpenScriptFrameTest {
    Dispatcher d = new Dispatcher();
    ScriptStore store = d.getScriptStore();
    OpenScriptFrame frame = new OpenScriptFrame();

    {
        frame.setDispatcher(d);
        ui(() -> frame.openEditor(null, true));
    }

    ScriptEditor ed = get(frame, "editor");
    ScriptCategoryPanel panel = get(frame, "categoryPanel");
    JTextPane area = ed.textArea;

    public OpenScriptFrameTest() throws Exception {
    }

    <T> T get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    void ui(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    void select(String key, ScriptEntry entry) throws Exception {
        ui(() -> panel.selectPath(store.findPath("", entry, key, "")));
    }

    void type(String text) throws Exception {
        KeyListener[] keys = area.getKeyListeners();
        ui(() -> {
            for (KeyListener l : keys) {
                l.keyTyped(new KeyEvent(area, 400, 0, 0, 0, 'x'));
            }
            area.replaceSelection(text);
            keys[0].keyReleased(new KeyEvent(area, 402, 0, 0, 65, 'a'));
        });
    }

    void key(String stroke) throws Exception {
        ui(() -> ed.getActionMap().get(area.getInputMap().get(KeyStroke.getKeyStroke(stroke))).actionPerformed(null));
    }

    boolean queued(int ms) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Dispatcher.updateQueue.enqueue(done::countDown);
        return done.await(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void categories() throws Exception {
        select("draw", null);
        type("f");
        ScriptEntry entry = panel.getCurrentEntry();
        ui(() -> ed.setTitle("dot"));
        select("init", null);
        assertEquals("[dot]", store.getScripts("draw").toString());
        select("draw", entry);
        ui(() -> ed.setText(" "));
        select("init", null);
        assertTrue(store.getScripts("draw").isEmpty());
    }

    @Test
    public void save() throws Exception {
        select("init", null);
        type("x=(1");
        ui(this.<JButton>get(ed, "saveButton")::doClick);
        assertNotNull(panel.getCurrentEntry().formula);
        assertTrue(d.document.modified);
        Thread.sleep(200);
        ui(() -> {});
        assertNotNull(this.<ScriptChecker>get(frame, "scriptRunner").error);
    }

    @Test
    public void check() throws Exception {
        select("draw", null);
        type("// (\n  x = (1");
        for (int i = 0; i < 13; i++) {
            assertEquals(i == 11, javax.swing.text.StyleConstants.isUnderline(area.getStyledDocument().getCharacterElement(i).getAttributes()));
        }
    }

    @Test
    public void history() throws Exception {
        for (FocusListener l : area.getFocusListeners()) {
            ui(() -> l.focusGained(new FocusEvent(area, 1004)));
        }
        String walk = "";
        for (String k : "1 2 c UP UP UP DOWN DOWN".split(" ")) {
            if (k.length() > 1) {
                key("shift " + k);
                walk += ed.getText();
            } else {
                ui(() -> ed.setText(k));
                key(k.equals("c") ? "typed \"" : "shift ENTER");
                queued(5000);
            }
        }
        assertEquals("2112c\"\"", walk);
    }

    @Test
    public void stop() throws Exception {
        ui(() -> ed.setText("while(true, x=1)"));
        key("shift ENTER");
        assertFalse(queued(500));
        ui(this.<JButton>get(ed, "stopButton")::doClick);
        assertTrue(queued(5000));
    }

    @Test
    public void compilers() throws Exception {
        Object checker = get(frame, "scriptRunner");
        JComboBox choice = get(ed, "compilerChoice");
        ui(() -> choice.setSelectedIndex(0));
        assertNotSame(checker, get(frame, "scriptRunner"));
        store.open("draw", new ScriptEntry("draw", null));
        store.print("hi");
        store.reportError("!");
        d.document.name = "a";
        d.fireTitleChanged();
        ui(() -> {});
        assertEquals("", ed.getText());
        assertEquals("hi!\n", this.<JTextPane>get(get(frame, "historyPanel"), "pane").getText());
        assertEquals("Script editor - a", this.<JFrame>get(frame, "window").getTitle());
    }
}
