package app.editor;

import java.util.StringTokenizer;
import java.util.Vector;

/** A sentence as words, with the best hint that patterns found in it. */
public class TextInput {
    public final Vector words = new Vector();
    private Hint best;

    public TextInput(String sentence) {
        StringTokenizer t = new StringTokenizer(sentence, " ,;\t\n");
        while (t.hasMoreTokens()) {
            words.add(t.nextToken());
        }
    }

    public void addHint(Hint hint) {
        if (best == null || hint.priority > best.priority) {
            best = hint;
        }
    }

    public Hint getBestHint() {
        return best;
    }
}
