/*
 * Declares a callback that takes one element and returns a VisitResult.
 */
package app.editor;

import de.telnetec.geometry.PGElement;

public interface ElementVisitor {
    VisitResult visit(PGElement e);
}
