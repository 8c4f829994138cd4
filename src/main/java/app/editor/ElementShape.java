package app.editor;

import de.telnetec.geometry.PGElement;

/** How an element shows on a view. */
public class ElementShape {
    public final PGElement element;

    public ElementShape(PGElement element, DrawingView view) {
        this.element = element;
    }
}
