/*
 * Supplies a boolean value when asked for one.
 */
package app.editor;

public interface BooleanSource {
    boolean getBoolean();
}
