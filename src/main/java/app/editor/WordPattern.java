package app.editor;

import java.util.Vector;

/** A part of a sentence pattern: one word of a form, unless a subclass takes more. */
public class WordPattern {
    private final String form;

    public WordPattern(String form) {
        this.form = form;
    }

    public boolean matches(String word) {
        return word.matches(form);
    }

    /** The number of words from at that this part takes, or -1. */
    public int match(Vector words, int at) {
        return at < words.size() && matches((String) words.get(at)) ? 1 : -1;
    }
}
