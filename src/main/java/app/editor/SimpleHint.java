/*
 * A Hint that adds nothing to its priority and type.
 */
package app.editor;

public class SimpleHint extends Hint {
    public SimpleHint(int priority, Integer type) {
        super(priority, type);
    }
}
