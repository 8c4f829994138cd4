/*
 * An empty interface; it declares no methods.
 */
package app.editor;

public interface InputComponent {
}
