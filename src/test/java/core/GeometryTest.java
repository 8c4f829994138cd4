/*
 * Before each test, `open()` loads a small document with points, a line, a circle, a segment, a
 * complex number, an init script and an exercise. `ev` runs code as the shell does and formats
 * results to three decimals. The tests cover projective helpers, a save and reopen round trip,
 * failed opens, mouse selection and dragging, typed keys, and scripts that change elements.
 */
package core;

import static org.junit.Assert.*;

import app.editor.*;

import de.telnetec.ports.Dispatcher;

import java.awt.event.*;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;

public class GeometryTest {
    private final Dispatcher d = new Dispatcher();
    private final DocumentFile doc = new DocumentFile(d);

    private String ev(String code) {
        return d.getCompiler(null).compile(code, "shell").evaluate().format(3);
    }

    private File file(String text) throws Exception {
        File f = File.createTempFile("doc", ".txt");
        f.deleteOnExit();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    /**
     * The document has A(0,0), B(4,0), C(0,3), g through A and B, circle c about A through C,
     * segment s from B to C, and z = 2.5. The two tab-indented lines under the "init start" header
     * are the script's code.
     */
    @Before
    public void open() throws Exception {
        doc.open(file("[construction]\nPGPoint A 0 0\nPGPoint B 4 0\nPGPoint C 0 3\nPGLine g A B\nPGCircle c A C\n"
                + "PGSegment s B C\nComplexNumber z 2.5\n[scripts]\ninit\tstart\n\tx = 1;\n\ty = 2\n"
                + "[exercise]\ntask: Find M\nTextHint: Use the midpoint\n"));
    }

    @Test
    public void projectiveMath() {
        // The line through (0,0) and (1,1) meets the line through (1,0) and (0,1) at (0.5, 0.5),
        // in homogeneous form [0.5, 0.5, 1].
        assertEquals("[0.5, 0.5, 1]", ev("meet(join([0,0,1],[1,1,1]), join([1,0,1],[0,1,1]))"));
        // The matrix sends (0,0,1) to (1,2,1) and (1,0,1) to (1,3,1), the targets given for the
        // two points.
        assertEquals("[[0, -1, 1], [1, 0, 2], [0, 0, 1]]", ev("map([0,0],[1,0],[1,2],[1,3])"));
        // The first four points are sources and the last four targets, so [1,1] goes to [3,5], and
        // v_2 / v_3 gives 5.
        assertEquals("5", ev("v = map([0,0],[1,0],[0,1],[1,1],[1,1],[2,1],[1,3],[3,5]) * [1,1,1]; v_2 / v_3"));
        assertEquals("___", ev("meet(1, [0, 1])"));
    }

    @Test
    public void documentOpensAndSaves() throws Exception {
        assertEquals("[0, 2.5, 4, true, Point, [A, B, C], A]", ev("[A.x, z.val, dist(A,B), ispoint(A), geotype(A), allpoints(), element(\"A\")]"));
        // The matrix is symmetric and links only the second and third points.
        assertEquals("[[0, 0, 0], [0, 0, 1], [0, 1, 0]]", ev("adjacencymatrix()"));
        File f = file("");
        doc.save(f);
        String text = new String(Files.readAllBytes(f.toPath()));
        doc.open(f);
        doc.save(f);
        // A second save of the reopened file must match the first byte for byte.
        assertEquals(text, new String(Files.readAllBytes(f.toPath())));
        // The leading tabs are dropped and the code lines are joined with newlines.
        assertEquals("x = 1;\ny = 2", d.getScriptStore().getScripts("init").get(0).getCode());
        assertEquals("Find M", d.getExercise().getTaskText());
        assertEquals(1, d.getExercise().steps.size());
        assertEquals("[2.5, " + f.getName() + "]", "[" + ev("z.val") + ", " + d.document.name + "]");
        try {
            // The failing opens must leave the loaded document in place. The check after them
            // still finds the old points, task and file name.
            doc.open(file("[construction]\nPGPoint A 0 0\nPGLine g A X\n[exercise]\ntask: Bad\n"));
            fail();
        } catch (Exception e) {
            assertEquals("PGLine g A X: unknown element X", e.getMessage());
        }
        try {
            doc.open(file("[construction]\nPGPoint A 5 5\n[scripts]\n\tx=1\n"));
            fail();
        } catch (Exception e) {
            assertEquals("\tx=1: code before a script line", e.getMessage());
        }
        assertEquals("[[A, B, C], Find M, " + f.getName() + "]", "[" + ev("allpoints()") + ", " + d.getExercise().getTaskText() + ", " + d.document.name + "]");
    }

    private void mouse(int id, int x, int y, int mod) {
        d.board.dispatchEvent(new MouseEvent(d.board, id, 0, mod, x, y, 1, false));
    }

    @Test
    public void boardSelectsAndDrags() {
        // Pressing at (300, 225) picks A at the centre, and (400, 226) picks B. Dragging to y =
        // 200 puts B at [4, 1], which implies 25 pixels per unit with y pointing up.
        d.board.setSize(600, 450);
        mouse(MouseEvent.MOUSE_PRESSED, 300, 225, 0);
        mouse(MouseEvent.MOUSE_PRESSED, 400, 226, InputEvent.SHIFT_DOWN_MASK);
        assertEquals("[true, true, false]", ev("[isselected(A), isselected(B), isselected(C)]"));
        mouse(MouseEvent.MOUSE_DRAGGED, 400, 200, 0);
        // Only B moves, and the lines incident to it are g and s.
        assertEquals("[[4, 1], B, [g, s]]", ev("[B.xy, mover(), incidences(B)]"));
        assertTrue(d.document.modified);
    }

    @Test
    public void segmentIsHitOnlyNearIt() {
        d.board.setSize(600, 450);
        // (200, 75) is B + 2·(C − B) in pixels. That point is on the line through B and C but
        // beyond C, so s is not hit. (350, 188) lies next to the midpoint of s.
        mouse(MouseEvent.MOUSE_PRESSED, 200, 75, 0);
        assertEquals("false", ev("isselected(s)"));
        mouse(MouseEvent.MOUSE_PRESSED, 350, 188, 0);
        assertEquals("true", ev("isselected(s)"));
    }

    @Test
    public void keysReachTheBoard() throws Exception {
        d.board.getKeyListeners()[0].keyTyped(new KeyEvent(d.board, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'q'));
        CountDownLatch done = new CountDownLatch(1);
        // The latch is queued behind the key event on the event queue, so once it opens, the key
        // has been handled.
        Dispatcher.eventQueue.enqueue(done::countDown);
        done.await();
        assertEquals("q", ev("key()"));
    }

    @Test
    public void scriptsMoveAndMarkElements() {
        ev("moveto(A, [2, 3])");
        ev("attribute(A, \"n\", 5); A:\"k\" = \"v\"; z.val = 7");
        assertEquals("[2, 3]", ev("A.xy"));
        assertEquals("[v, 5, 7]", ev("[A:\"k\", attribute(A, \"n\"), z.val]"));
    }
}
