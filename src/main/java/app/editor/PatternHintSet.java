package app.editor;

import java.util.Vector;

/** Hints from patterns: a pattern found anywhere in a sentence gives its hint. */
public class PatternHintSet {
    /** structures[i] is a row of words and WordPatterns; factories[i] makes its hint. */
    public void addPatterns(TextInput input, Object[][] structures, HintProducer[] factories) {
        for (int i = 0; i < structures.length; i++) {
            for (int at = 0; at < input.words.size(); at++) {
                if (matches(structures[i], input.words, at)) {
                    input.addHint(factories[i].create());
                    break;
                }
            }
        }
    }

    private boolean matches(Object[] structure, Vector words, int at) {
        for (int i = 0; i < structure.length; i++) {
            Object part = structure[i];
            int n = part instanceof WordPattern ? ((WordPattern) part).match(words, at)
                : at < words.size() && part.equals(words.get(at)) ? 1 : -1;
            if (n < 0) {
                return false;
            }
            at += n;
        }
        return true;
    }
}
