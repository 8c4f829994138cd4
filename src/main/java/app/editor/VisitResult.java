/*
 * An empty class whose instances carry no state of their own.
 */
package app.editor;

public class VisitResult {
}
