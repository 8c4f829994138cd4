/*
 * Supplies new QueuedEvent objects; EventPool calls it when its free stack is empty.
 */
package app.editor;

public interface EventFactory {
    QueuedEvent create();
}
