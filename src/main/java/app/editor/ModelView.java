/*
 * An empty interface with no methods, usable as a marker type.
 */
package app.editor;

public interface ModelView {
}
