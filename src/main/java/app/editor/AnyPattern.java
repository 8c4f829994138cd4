/*
 * Passes the regular expression .* and the number 1 to WordPattern.
 */
package app.editor;

/** Any word. */
public class AnyPattern extends WordPattern {
    public AnyPattern() {
        super(".*", 1);
    }
}
