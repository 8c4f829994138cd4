/*
 * Frames under another name; it inherits all its static factory methods unchanged.
 */
package app.editor;

public class GuiFactory extends Frames {
}
