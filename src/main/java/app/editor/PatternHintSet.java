package app.editor;

/** Hints from patterns: a pattern found in a sentence gives its hint. */
public class PatternHintSet {
    /** structures[i]: words, word matchers and WordPatterns in a row; factories[i] makes its hint. */
    public void addPatterns(TextInput input, Object[][] structures, HintProducer[] factories) {
        for (int i = 0; i < structures.length; i++) {
            for (int at = 0; at < input.words.size(); at++) {
                int n = 0;
                for (int j = 0; j < structures[i].length && n >= 0; j++) {
                    Object part = structures[i][j];
                    int k = part instanceof WordPattern ? ((WordPattern) part).match(input.words, at + n)
                        : at + n < input.words.size() && part.equals(input.words.get(at + n)) ? 1 : -1;
                    n = k < 0 ? -1 : n + k;
                }
                if (n >= 0) {
                    input.addHint(factories[i].create());
                    break;
                }
            }
        }
    }
}
