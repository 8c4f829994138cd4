/*
 * Builds Hint objects, each a SimpleHint with the given priority and type.
 */
package app.editor;

public class Hints {
    public static Hint newHint(int priority, Integer type) {
        return new SimpleHint(priority, type);
    }
}
