/*
 * Drives the script editor of `OpenScriptFrame` on the Swing thread with a `Dispatcher` and its
 * script store. The instance block opens the editor before the fields below read its private parts
 * by reflection. `select` picks a script category, `type` and `key` imitate typing and key
 * bindings, `queued` tells whether the update queue has drained, and `console` reads the history
 * pane. The tests check categories, saving, error marks, quote pairing, init runs, history,
 * stopping, and switching compilers.
 */
package de.telnetec.actions.scripting;

import static org.junit.Assert.*;

import app.editor.*;
import de.telnetec.ports.Dispatcher;
import java.awt.event.*;
import java.util.concurrent.*;
import javax.swing.*;
import org.junit.Test;

public class OpenScriptFrameTest {
    Dispatcher d = new Dispatcher();
    ScriptStore s = d.getScriptStore();
    OpenScriptFrame f = new OpenScriptFrame();

    {
        f.setDispatcher(d);
        ui(() -> f.openEditor(null, true));
    }

    ScriptEditor e = get(f, "editor");
    ScriptCategoryPanel p = get(f, "categoryPanel");
    JTextPane a = e.textArea;

    /**
     * The constructor declares Exception because the initialisers call `get` and `ui`, which throw
     * checked exceptions.
     */
    public OpenScriptFrameTest() throws Exception {
    }

    <T> T get(Object o, String n) throws Exception {
        var field = o.getClass().getDeclaredField(n);
        field.setAccessible(true);
        return (T) field.get(o);
    }

    void ui(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    void select(String key) throws Exception {
        ui(() -> p.selectPath(s.findPath("", null, key, "")));
    }

    void type(String t) throws Exception {
        ui(() -> {
            // 400 is `KEY_TYPED` for the first character. The rest is inserted directly. A 402,
            // `KEY_RELEASED`, of VK_A (65) ends the typing.
            a.dispatchEvent(new KeyEvent(a, 400, 0, 0, 0, t.charAt(0)));
            a.replaceSelection(t.substring(1));
            a.dispatchEvent(new KeyEvent(a, 402, 0, 0, 65, 'a'));
        });
    }

    void key(String k) throws Exception {
        // The keystroke is looked up in the text area's input map, but the action is taken from
        // the editor's action map.
        ui(() -> e.getActionMap().get(a.getInputMap().get(KeyStroke.getKeyStroke(k))).actionPerformed(null));
    }

    /**
     * The latch runs after the work already queued. False means the queue stayed busy for the
     * whole wait.
     */
    boolean queued(int ms) throws Exception {
        var done = new CountDownLatch(1);
        Dispatcher.updateQueue.enqueue(done::countDown);
        return done.await(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void categories() throws Exception {
        select("draw");
        type("f");
        ui(() -> e.setTitle("dot"));
        select("init");
        type(" ");
        select("draw");
        // Draw keeps one script, titled dot. The init entry that only got a blank is not kept.
        assertEquals("[dot][]", s.getScripts("draw") + "" + s.getScripts("init"));
    }

    @Test
    public void save() throws Exception {
        select("init");
        type("x");
        ui(this.<JButton>get(e, "saveButton")::doClick);
        // Saving compiles the entry, so its formula is set and the document counts as modified.
        assertNotNull(p.getCurrentEntry().formula);
        assertTrue(d.document.modified);
    }

    @Test
    public void check() throws Exception {
        select("draw");
        type("// (\n  x = (1");
        for (int i = 0; i < 13; i++) {
            // In "// (\n  x = (1" only index 11, the unclosed "(" in the code, is underlined. The
            // "(" inside the comment is not.
            assertEquals(i == 11, javax.swing.text.StyleConstants.isUnderline(a.getStyledDocument().getCharacterElement(i).getAttributes()));
        }
        ui(() -> a.setText(""));
        type("1+");
        // In "1+" the mark falls on the '+' at index 1.
        assertTrue(javax.swing.text.StyleConstants.isUnderline(a.getStyledDocument().getCharacterElement(1).getAttributes()));
    }

    String console() throws Exception {
        // Two empty round trips on the Swing thread let queued console output reach the pane.
        ui(() -> {});
        ui(() -> {});
        return this.<JTextPane>get(get(f, "historyPanel"), "pane").getText();
    }

    @Test
    public void quotesStepOverTheirEnd() throws Exception {
        ui(() -> a.setText("print("));
        // The first quote inserts a pair. Typing the second steps over the closing quote instead
        // of adding one.
        key("typed \"");
        ui(() -> a.replaceSelection("hi"));
        key("typed \"");
        ui(() -> a.replaceSelection(")"));
        assertEquals("print(\"hi\")", a.getText());
    }

    @Test
    public void initRunsOnceAChangeOfItsCode() throws Exception {
        select("init");
        type("print(1)");
        select("draw");
        s.commit();
        s.getScripts("init").get(0).setCode("print(2)");
        s.commit();
        // Each commit after a change of code runs init once, printing 1 and then 2.
        assertEquals("12", console());
    }

    @Test
    public void customActionScriptsRunWhenSaved() throws Exception {
        select("customActionScripts");
        type("println(\"custom\")");
        key("shift ENTER");
        ui(() -> a.setText("println(2)"));
        ui(this.<JButton>get(e, "saveButton")::doClick);
        assertEquals("custom\n2\n", console());
    }

    @Test
    public void history() throws Exception {
        // 1004 is `FOCUS_GAINED`.
        ui(() -> a.dispatchEvent(new FocusEvent(a, 1004)));
        String w = "";
        // "1" and "2" are sent. "c" with a typed quote becomes c"" and is not sent. UP gives 2, 1
        // and 1 again at the oldest. DOWN gives 2, then the unsent c"".
        for (String k : "1 2 c UP UP UP DOWN DOWN".split(" ")) {
            if (k.length() > 1) {
                key("shift " + k);
                w += e.getText();
            } else {
                ui(() -> e.setText(k));
                key(k.equals("c") ? "typed \"" : "shift ENTER");
                queued(5000);
            }
        }
        assertEquals("2112c\"\"", w);
    }

    @Test
    public void stop() throws Exception {
        ui(() -> e.setText("while(true, parse(\"x=1\"))"));
        key("shift ENTER");
        // The endless loop holds the queue, so the latch cannot run until Stop is pressed.
        assertFalse(queued(500));
        ui(this.<JButton>get(e, "stopButton")::doClick);
        assertTrue(queued(5000));
    }

    @Test
    public void compilers() throws Exception {
        Object c = get(f, "checker");
        JComboBox box = get(e, "compilerChoice");
        ui(() -> box.setSelectedIndex(0));
        // Choosing another compiler replaces the syntax checker.
        assertNotSame(c, get(f, "checker"));
        select("draw");
        type("q");
        // Opening another draw entry clears the editor text.
        s.open("draw", new ScriptEntry("draw", null));
        s.print("hi");
        s.reportError("!");
        d.document.name = "a";
        d.fireTitleChanged();
        ui(() -> {});
        assertEquals("", e.getText());
        assertEquals("hi!\n", this.<JTextPane>get(get(f, "historyPanel"), "pane").getText());
        assertEquals("Script editor - a", this.<JFrame>get(f, "window").getTitle());
    }
}
