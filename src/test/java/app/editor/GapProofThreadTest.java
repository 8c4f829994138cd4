/*
 * Runs GapProofThread on stored constructions and checks its printed output for a result line or a
 * failure message.
 */
package app.editor;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import nl.tue.win.riaca.openmath.io.OMXMLReader;

import org.junit.Test;

public class GapProofThreadTest {
    static String prove(String file, String thesis) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // The thesis replaces the placeholder in the file's text before the text is parsed.
        GapProofThread t = new GapProofThread(new OMXMLReader(Files.readString(Path.of("src/test/resources/" + file))
            .replace("&i;&S;", thesis)).readObject(), "gap", true, true, new PrintStream(b), null, () -> { });
        t.setCommand("PROVE");
        t.start();
        // Polls every 9 ms until the thread prints anything, then stops the thread and allows it
        // up to 99 seconds to end.
        while (b.size() == 0) {
            Thread.sleep(9);
        }
        t.setCommand("STOP");
        t.join(99000);
        assertFalse(t.isAlive());
        return b.toString();
    }

    @Test
    public void provesPappusAndMedians() throws Exception {
        assertTrue(prove("pappus.xml", "").contains("Result: (1) ["));
        assertTrue(prove("medians.xml", "&i;&S;").contains("Result: (1) ["));
    }

    @Test
    public void failsOnThesisThatIsNoIncidence() throws Exception {
        // A thesis that is not an incidence makes the proof fail with an encoding message.
        assertTrue(prove("medians.xml", "&l;&S;").contains("Proof failed.\n>>Can't encode"));
    }
}
