/*
 * Checks how German sentences become construction elements. `hint()` ranks the kind of a single
 * sentence. `TextRecognizer` takes text with `parse(level, text)` and then `recognize()`, which
 * builds one level per sentence. The last test drives `TextInputFrame` and checks that closing it
 * submits the construction to a `Dispatcher`.
 */
package app.editor;

import static org.junit.Assert.*;

import de.telnetec.geometry.PGCircle;
import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.PGSegment;
import de.telnetec.ports.Dispatcher;

import org.junit.Test;

public class TextInputTest {
    /**
     * Each call uses a fresh input with the default hints registered, so no hint state carries
     * over between sentences.
     */
    private static Hint hint(String sentence) {
        TextInput in = new TextInput(sentence);
        new DefaultHintSet().registerHints(in);
        return in.getBestHint();
    }

    @Test
    public void highestPriorityDecidesTheKind() {
        // The sentence names the lines g and h but is a point. The hint with the highest priority
        // must outrank the line words.
        assertEquals(HintProvider.POINT, hint("S ist der Schnittpunkt von g und h").type);
        assertEquals(HintProvider.LINE, hint("Gerade g durch A und B").type);
        assertEquals(HintProvider.LINE, hint("Strecke AB").type);
        assertEquals(HintProvider.CIRCLE, hint("Kreis um M durch P").type);
        assertEquals(1000, hint("Punkt A").priority);
    }

    @Test
    public void sentencesMakeElements() {
        TextRecognizer r = new TextRecognizer("");
        // Seven sentences give levels 0 to 6: points A, B, C at 0 to 2, line g at 3, segment BC at
        // 4, point S at 5 and the circle at 6.
        assertTrue(r.parse(0, "Punkt A. Punkt B. Punkt C. Gerade g durch A und B. Strecke BC. "
            + "S ist der Schnittpunkt von g und BC. Kreis um A durch B."));
        r.recognize();
        assertEquals(7, r.getLevelCount());
        assertTrue(r.getResult(4) instanceof PGSegment);
        // S is where g, through A and B, meets BC. Both contain B, so S must land exactly on B.
        PGPoint s = (PGPoint) r.getConstruction().find("S");
        PGPoint b = (PGPoint) r.getConstruction().find("B");
        assertEquals(b.getX(), s.getX(), 1e-9);
        assertEquals(b.getY(), s.getY(), 1e-9);
        assertTrue(r.getResult(6) instanceof PGCircle);
    }

    @Test
    public void imPunktMakesTheIntersection() {
        TextRecognizer r = new TextRecognizer("");
        // The levels are points A to D at 0 to 3, g at 4, h at 5, U at 6 and Y at 7.
        assertTrue(r.parse(0, "Punkt A. Punkt B. Punkt C. Punkt D. Gerade g durch A und C. "
            + "Gerade h durch B und D. g und h schneiden sich im Punkt U. Im Punkt Y schneiden sich g und h."));
        r.recognize();
        PGPoint u = (PGPoint) r.getResult(6);
        // With i = 0 this checks A and C (on g); with i = 1 it checks B and D (on h). A zero cross
        // product means U lies on that line.
        for (int i = 0; i < 2; i++) {
            PGPoint p = (PGPoint) r.getResult(i);
            PGPoint q = (PGPoint) r.getResult(i + 2);
            double cross = (q.getX() - p.getX()) * (u.getY() - p.getY()) - (q.getY() - p.getY()) * (u.getX() - p.getX());
            assertEquals(0, cross, 1e-9);
        }
        PGPoint y = (PGPoint) r.getResult(7);
        // The inverted word order "Im Punkt Y" must give the same intersection as U.
        assertEquals(0, Math.hypot(u.getX() - y.getX(), u.getY() - y.getY()), 1e-9);
    }

    @Test
    public void unknownOrTakenNamesAreErrorsAndKeepTheLevels() {
        TextRecognizer r = new TextRecognizer("");
        r.parse(0, "Punkt A. Punkt B.");
        r.recognize();
        // The four sentences fail as follows: a line to the unknown X, the taken name A, a circle
        // through X, and an intersection of g and h, which do not exist.
        String[] wrong = {"Gerade AX.", "Punkt A.", "Kreis um A durch X.", "S ist der Schnittpunkt von g und h."};
        for (int i = 0; i < wrong.length; i++) {
            // Parsing succeeds; only `recognize()` throws. After each failure, the levels and
            // elements from "Punkt A. Punkt B." must remain unchanged.
            assertTrue(r.parse(2, wrong[i]));
            try {
                r.recognize();
                fail(wrong[i]);
            } catch (UnsupportedOperationException e) {
                assertEquals(2, r.getLevelCount());
                assertEquals(2, r.getConstruction().elements.size());
            }
        }
    }

    @Test
    public void frameShowsLevelsAndClosingSubmits() {
        Dispatcher d = new Dispatcher();
        SelectionListModel model = new SelectionListModel(d);
        ItemListPanel list = new ItemListPanel(model);
        TextInputFrame f = new TextInputFrame("");
        f.inputField.setContent("Punkt A. Punkt B. Gerade AB. Kreis um A durch B.");
        f.refresh();
        int shown = 0;
        for (int i = 0; i < f.frame.getContentPane().getComponentCount(); i++) {
            shown += f.frame.getContentPane().getComponent(i) instanceof ResultView ? 1 : 0;
        }
        // There is one `ResultView` per sentence, so four.
        assertEquals(4, shown);
        f.inputField.setContent("Gerade AX.");
        f.refresh();
        // A sentence that fails stays in the field, so the user can correct it.
        assertEquals("Gerade AX.", f.inputField.getContent());
        f.showLevel(1);
        // `showLevel(1)` puts the second sentence back into the field.
        assertEquals("Punkt B.", f.inputField.getContent());
        f.close();
        // Closing submits the four recognised elements to the dispatcher's construction. The list
        // model then names the circle fourth.
        assertEquals(4, d.getConstruction().elements.size());
        assertEquals("Circle k3", model.getItems().get(3));
        list.actionPerformed(null);
        assertTrue(model.isActive());
    }
}
