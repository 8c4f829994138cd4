/*
 * Declares a source of Hint objects through a single create method.
 */
package app.editor;

public interface HintProducer {
    Hint create();
}
