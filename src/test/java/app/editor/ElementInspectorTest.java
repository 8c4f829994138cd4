/*
 * Drives the element inspector against a live Main. Each test selects points A and B in a cleared
 * construction, switches tabs, and checks the controls' texts and the elements' fields. Main and
 * the inspector are static and shared, but the points are new for each test, so setup rebuilds the
 * selection every time.
 */
package app.editor;

import static org.junit.Assert.*;

import de.telnetec.api.Main;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.ports.Dispatcher;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class ElementInspectorTest {
    static Main main = new Main();
    static ElementInspector ins = ElementInspector.show(main.dispatcher);
    PGPoint a = new PGPoint(1, 2);
    PGPoint b = new PGPoint(3, 4);

    @Before
    public void select() throws Exception {
        // Elements left by an earlier test or an opened file are removed, so only A and B are
        // inspected.
        main.dispatcher.getConstruction().elements.clear();
        a.name = "A";
        // B's size of 5 differs from A's default of 3, so the size field has no shared value.
        b.size = 5;
        for (PGElement e : new PGElement[] {a, b}) {
            e.selected = true;
            main.dispatcher.getConstruction().add(e);
        }
        ElementInspector.selectionChanged();
        tab(0);
    }

    static void tab(int tab) throws Exception {
        ins.tabModel.setValue(tab);
        CountDownLatch done = new CountDownLatch(1);
        // The countdown runs after whatever the tab change queued on the shared queue;
        // invokeAndWait then lets Swing finish the resulting updates.
        Dispatcher.eventQueue.enqueue(done::countDown);
        done.await();
        SwingUtilities.invokeAndWait(() -> { });
    }

    static Object control(String att) {
        // The control cached for that attribute, as the inspector currently shows it.
        return AbstractInspector.getValueCache().get(Attribute.find(att));
    }

    static String text(String att) {
        return ((TextFieldControl) control(att)).getText();
    }

    @Test
    public void tabsShowSharedValuesOrNothing() throws Exception {
        tab(1);
        // Both points share blue, shown as #0000ff, but their differing sizes leave the field
        // empty.
        assertEquals("#0000ff", text("color"));
        assertEquals("", text("size"));
        a.selected = b.selected = false;
        ElementInspector.selectionChanged();
        // With nothing selected, the placeholder panel is shown in the frame.
        assertTrue(SwingUtilities.isDescendingFrom(AbstractInspector.nothingShown, ins.frame));
    }

    @Test
    public void controlsSetEveryElementWithoutEcho() {
        CheckBoxControl visible = (CheckBoxControl) control("visible");
        visible.doClick();
        assertFalse(a.visible || b.visible);
        visible.setState(true);
        assertFalse(a.visible);
        set("name", "Q");
        assertEquals("A", a.name);
        // With two elements selected the name is not set, so both names and the field stay as they
        // were.
        assertEquals("", b.name + text("name"));
    }

    static void set(String att, String text) {
        ((TextFieldControl) control(att)).setText(text);
        ((TextFieldControl) control(att)).postActionEvent();
    }

    @Test
    public void badTextAndNamesChangeNothing() throws Exception {
        b.name = "B";
        b.selected = false;
        ElementInspector.selectionChanged();
        // An empty name and B's taken name are both rejected, leaving A's name in place.
        for (String name : new String[] {"", "B"}) {
            set("name", name);
            assertEquals("A", a.name);
            assertEquals("A", text("name"));
        }
        tab(1);
        set("size", "big");
        set("color", "blue");
        // Text that is not a number or a color code leaves size 3 and blue.
        assertEquals("3 #0000ff", text("size") + " " + text("color"));
    }

    @Test
    public void openingEmptiesSelection() throws Exception {
        File f = File.createTempFile("doc", null);
        Files.write(f.toPath(), "[construction]\nPGPoint A 0 0".getBytes());
        new DocumentFile(main.dispatcher).open(f);
        assertTrue(SwingUtilities.isDescendingFrom(AbstractInspector.nothingShown, ins.frame));
    }

    @Test
    public void followsSelectionAndOpensOwnWindow() throws Exception {
        b.selected = false;
        ElementInspector.selectionChanged();
        assertEquals("A", text("name"));
        InspectorWindow old = ins.frame;
        // Opening its own window replaces the frame; closing that window hides it, and the
        // controls return to the old frame.
        ins.openWindow(MainWindow.getFrame());
        tab(0);
        assertNotSame(old, ins.frame);
        assertTrue(ins.frame.isVisible());
        ins.frame.dispatchEvent(new WindowEvent(ins.frame, WindowEvent.WINDOW_CLOSING));
        assertFalse(ins.frame.isVisible());
        assertTrue(SwingUtilities.isDescendingFrom((TextFieldControl) control("name"), old));
    }

    @Test
    public void scriptsListReadSetAndDescribe() throws Exception {
        CindyScriptCompiler c = (CindyScriptCompiler) main.dispatcher.getCompiler(null);
        c.scope.setValue("A", a);
        // Without arguments, inspect lists the attribute names; a name containing a space is
        // refused, so the call returns A's unchanged name.
        assertEquals("[name, visible, color, size]", c.compile("inspect(A)", "t").evaluate().asString());
        assertEquals("A", c.compile("inspect(A,\"name\",\"X Y\")", "t").evaluate().asString());
        c.compile("inspect(A,\"size\",5)", "t").evaluate();
        tab(1);
        assertEquals("5", text("size"));
        assertEquals("number, style, appearance", c.compile("inspectinfo(A,\"size\")", "t").evaluate().asString());
        // An unknown attribute yields an undefined value.
        assertTrue(c.compile("inspect(A,\"weight\")", "t").evaluate().isUndefined());
    }
}
