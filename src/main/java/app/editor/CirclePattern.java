package app.editor;

import java.util.Vector;

/** "um M durch P": the center and a point of a circle. */
public class CirclePattern extends WordPattern {
    private static final WordPattern[] PARTS = {new WordChoice(new Object[] {"um"}), new PointPattern(),
        new WordChoice(new Object[] {"durch"}), new PointPattern()};

    public CirclePattern() {
        super(null);
    }

    public int match(Vector words, int at) {
        for (int i = 0; i < PARTS.length; i++) {
            if (PARTS[i].match(words, at + i) < 0) {
                return -1;
            }
        }
        return PARTS.length;
    }
}
