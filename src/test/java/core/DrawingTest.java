/*
 * Exercises the script functions that draw into the dispatcher's `DrawBuffer`, keep and restore
 * transforms, run draw and init scripts, simulate masses, import files and read settings. All
 * fields share one `Dispatcher`: the compiler and the buffer come from it, so every snippet run in
 * a test draws into the same buffer that `at()` reads back.
 */
package core;

import static org.junit.Assert.*;

import app.editor.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.geometry.*;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.ports.Dispatcher;

import java.nio.file.*;

import org.junit.Test;

public class DrawingTest {
    Dispatcher d = new Dispatcher();
    CindyScriptCompiler c = (CindyScriptCompiler) d.getCompiler(null);
    DrawBuffer b = d.drawBuffer;

    /**
     * Evaluates the snippets in order with the same compiler, so variables and drawing state such
     * as the line colour carry over. Returns the last value, or null when no code is given.
     */
    MathValue run(String... code) {
        MathValue v = null;
        for (String s : code) {
            v = c.compile(s, "test").evaluate();
        }
        return v;
    }

    /**
     * Reads the current point of item i's path, which is where that item ends in buffer
     * coordinates.
     */
    double[] at(int i) {
        java.awt.geom.Point2D p = b.items.get(i).path.getCurrentPoint();
        return new double[] {p.getX(), p.getY()};
    }

    /**
     * The entry is only added to the store here; it runs after `commit()`.
     */
    void script(String key, String code) {
        ScriptEntry e = new ScriptEntry(key, c);
        e.setCode(code);
        d.getScriptStore().add(e);
    }

    @Test
    public void drawFunctionsFillTheBuffer() {
        d.board.setSize(600, 400);
        run("draw([0,0])", "linecolor([1,0,0])", "draw([0,0],[1,1])", "drawtext([1,0],\"hi\")", "plot(#)");
        // Five calls give four items, because `linecolor` only changes the colour used by the
        // following segment.
        assertEquals(4, b.items.size());
        assertEquals(DrawBuffer.POINT, b.items.get(0).kind);
        assertEquals(255, b.items.get(1).color.getRed());
        assertEquals("hi", b.items.get(2).text);
        assertArrayEquals(new double[] {12, 12}, at(3), 1e-9);
    }

    @Test
    public void transformsAreKeptAndRestored() {
        // Under the basis, [1,1] ends at (-1, 2). After `grestore()` the same point is back at (1,
        // 1). `draw("x")` adds no item, which leaves two.
        run("gsave()", "setbasis([1,0],[1,2])", "draw([1,1])", "grestore()", "draw([1,1])", "draw(\"x\")");
        assertArrayEquals(new double[] {-1, 2}, at(0), 1e-9);
        assertArrayEquals(new double[] {1, 1}, at(1), 1e-9);
        assertEquals(2, b.items.size());
    }

    @Test
    public void drawScriptsRunOnEveryUpdate() {
        d.getConstruction().add(new PGPoint(0, 0));
        d.getConstruction().elements.get(0).name = "A";
        // The draw script draws two points, [1,1] and [2,1], and moves A to y = 2.
        script("draw", "forall(1..2, draw([#,1])); A.xy=[1,2]");
        d.getScriptStore().commit();
        Dispatcher.updateQueue.interrupt();
        Dispatcher.updateQueue.update(d);
        assertEquals(2, b.items.size());
        assertEquals(2, ((PGPoint) d.getConstruction().elements.get(0)).getY(), 1e-9);
    }

    @Test
    public void initScriptsRunOnCommit() {
        script("init", "preference(\"init\",\"ran\")");
        d.getScriptStore().commit();
        // The init script runs on `commit()` itself, with no update needed.
        assertEquals("ran", Settings.getString("init"));
    }

    @Test
    public void massMovesUnderForce() throws Exception {
        Path f = Files.createTempFile("doc", ".txt");
        // The spring s joins m and P with length 1. P is at distance 1 from m, so the spring
        // starts relaxed.
        Files.write(f, "[construction]\nPGMass m 0 0 1 2\nPGPoint P 0 1\nPGSpring s m P 1\n".getBytes());
        new DocumentFile(d).open(f.toFile());
        PGMass m = (PGMass) d.getConstruction().find("m");
        double t = ((de.telnetec.math.Complex) run("simulationtime()")).real;
        run("addforce(m,[4,0])", "drawforces()");
        assertEquals("[4, 0]", run("force(m)").asString());
        assertEquals(1, ((ListValue) run("allsprings()")).size());
        // Two steps move m right under [4,0]. Once m has moved, the spring is stretched past its
        // length and pulls m toward P at y = 1, so y grows too. Each step adds 0.02, so the time
        // advances by 0.04.
        run("simulation()", "simulation()");
        assertTrue(m.getX() > 0);
        assertTrue(m.getY() > 0);
        assertEquals(t + 0.04, ((de.telnetec.math.Complex) run("simulationtime()")).real, 1e-9);
        // The first drawn item ends at [4, 0], the force given to `addforce`.
        assertArrayEquals(new double[] {4, 0}, at(0), 1e-9);
        DocumentFile file = new DocumentFile(d);
        file.save(f.toFile());
        file.open(f.toFile());
        // Saving and reopening the same file must keep the spring length.
        assertEquals(1, ((PGSpring) d.getConstruction().find("s")).length, 1e-9);
    }

    @Test
    public void importRunsAFile() throws Exception {
        Path dir = Files.createTempDirectory("scripts");
        Files.write(dir.resolve("f.txt"), "draw([3,4])".getBytes());
        // The relative name in `import` is resolved against the directory set just before it, and
        // the file's code runs.
        run("setdirectory(\"" + dir + "\")", "import(\"f.txt\")");
        assertArrayEquals(new double[] {3, 4}, at(0), 1e-9);
        assertEquals("draw([3,4])", run("load(\"f.txt\")").asString());
    }

    @Test
    public void preferenceReadsAndSetsSettings() {
        Settings.set("grid", "on");
        // With one argument `preference` reads a setting; with two it writes one.
        assertEquals("on", run("preference(\"grid\")").asString());
        run("preference(\"grid\",\"off\")");
        assertEquals("off", Settings.getString("grid"));
    }
}
