package app.editor;

/** One of several words; a choice may be an object whose equals accepts words. */
public class WordChoice extends WordPattern {
    private final Object[] choices;

    public WordChoice(Object[] choices) {
        super(null, 1);
        this.choices = choices;
    }

    public boolean matches(String word) {
        for (int i = 0; i < choices.length; i++) {
            if (choices[i].equals(word)) {
                return true;
            }
        }
        return false;
    }
}
