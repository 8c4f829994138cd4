package de.telnetec.actions.scripting;

import static org.junit.Assert.*;

import app.editor.*;
import de.telnetec.ports.Dispatcher;
import java.awt.event.*;
import java.lang.reflect.Field;
import java.util.concurrent.*;
import javax.swing.*;
import javax.swing.text.*;
import org.junit.Test;

public class OpenScriptFrameTest {
    Dispatcher d = new Dispatcher();
    ScriptStore store = d.getScriptStore();
    OpenScriptFrame frame = new OpenScriptFrame();
    ScriptEditor ed = open();
    JTextPane area = ed.textArea;

    ScriptEditor open() {
        frame.setDispatcher(d);
        ui(() -> frame.openEditor(null, true));
        return (ScriptEditor) get(frame, "editor");
    }

    static Object get(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void ui(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    ScriptEntry select(String key, ScriptEntry entry) {
        ScriptCategoryPanel panel = (ScriptCategoryPanel) get(frame, "categoryPanel");
        if (key != null) {
            ui(() -> panel.selectPath(store.findPath("", entry, key, "")));
        }
        return panel.getCurrentEntry();
    }

    void type(String text) {
        KeyListener[] keys = area.getKeyListeners();
        ui(() -> {
            for (KeyListener l : keys) {
                l.keyTyped(new KeyEvent(area, 400, 0, 0, 0, 'x'));
            }
            area.replaceSelection(text);
            keys[0].keyReleased(new KeyEvent(area, 402, 0, 0, 65, 'a'));
        });
    }

    void key(String stroke) {
        ui(() -> ed.getActionMap().get(ed.getInputMap(0).get(KeyStroke.getKeyStroke(stroke))).actionPerformed(null));
    }

    void click(String button) {
        ui(((JButton) get(ed, button))::doClick);
    }

    static boolean queued(int ms) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Dispatcher.updateQueue.enqueue(done::countDown);
        return done.await(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void categories() {
        select("draw", null);
        type("draw([0,0])");
        ScriptEntry entry = select(null, null);
        assertEquals(store.getScripts("draw"), java.util.List.of(entry));
        ui(() -> ed.setTitle("dot"));
        assertEquals("dot", entry.getTitle());
        select("init", null);
        assertNotNull(entry.formula);
        select("draw", entry);
        ui(() -> ed.setText(" "));
        select("init", null);
        assertTrue(store.getScripts("draw").isEmpty());
    }

    @Test
    public void save() throws Exception {
        select("init", null);
        type("x=(1");
        click("saveButton");
        assertEquals("x=(1", select(null, null).getCode());
        assertTrue(d.document.modified);
        Thread.sleep(200);
        ui(() -> {});
        assertNotNull(((ScriptChecker) get(frame, "scriptRunner")).error);
    }

    @Test
    public void check() {
        select("draw", null);
        type("// (\n  x = (1");
        StyledDocument doc = area.getStyledDocument();
        for (int i = 0; i < doc.getLength(); i++) {
            assertEquals(i == 11, StyleConstants.isUnderline(doc.getCharacterElement(i).getAttributes()));
        }
    }

    @Test
    public void history() throws Exception {
        for (FocusListener l : area.getFocusListeners()) {
            ui(() -> l.focusGained(new FocusEvent(area, FocusEvent.FOCUS_GAINED)));
        }
        String walk = "";
        for (String k : "1 2 ab c UP UP UP UP DOWN DOWN DOWN".split(" ")) {
            if (k.equals(k.toLowerCase())) {
                ui(() -> ed.setText(k));
                key(k.equals("c") ? "typed \"" : "shift ENTER");
                queued(5000);
            } else {
                key("shift " + k);
                walk += ed.getText();
            }
        }
        assertEquals("ab2112abc\"\"", walk);
    }

    @Test
    public void stop() throws Exception {
        ui(() -> ed.setText("while(true, x=1)"));
        key("shift ENTER");
        assertFalse(queued(500));
        click("stopButton");
        assertTrue(queued(5000));
    }

    @Test
    public void compilers() {
        JComboBox choice = (JComboBox) get(ed, "compilerChoice");
        assertEquals(d.getCompilers().get(0), choice.getItemAt(0));
        Object checker = get(frame, "scriptRunner");
        ui(() -> choice.setSelectedIndex(0));
        assertNotSame(checker, get(frame, "scriptRunner"));
        store.open("draw", new ScriptEntry("draw", null));
        store.print("hi");
        store.reportError("bad");
        d.document.name = "a.txt";
        d.fireTitleChanged();
        ui(() -> {});
        assertEquals("", ed.getText());
        assertEquals("hibad\n", ((JTextPane) get(get(frame, "historyPanel"), "pane")).getText());
        assertTrue(((JFrame) get(frame, "window")).getTitle().endsWith("a.txt"));
    }
}
