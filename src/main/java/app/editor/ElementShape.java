package app.editor;

import de.telnetec.geometry.PGElement;

import java.awt.Graphics2D;

/** How an element shows on a view. */
public abstract class ElementShape {
    public final PGElement element;
    public final DrawingView view;

    public ElementShape(PGElement element, DrawingView view) {
        this.element = element;
        this.view = view;
    }

    public abstract void draw(Graphics2D g);
}
