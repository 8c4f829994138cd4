package app.editor;

import java.util.Vector;

/** A part of a sentence pattern: a number of words that together have a form. */
public class WordPattern {
    private final String form;
    private final int count;

    public WordPattern(String form, int count) {
        this.form = form;
        this.count = count;
    }

    public boolean matches(String words) {
        return words.matches(form);
    }

    /** The number of words from at that this part takes, or -1. */
    public int match(Vector words, int at) {
        return at + count <= words.size() && matches(String.join(" ", words.subList(at, at + count))) ? count : -1;
    }
}
