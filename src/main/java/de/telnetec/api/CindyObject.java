/*
 * Wraps an element for the interface. The color and line size setters write straight to the
 * element, and the color seen at construction is kept so it can be restored.
 */
package de.telnetec.api;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGPoint;

import java.awt.Color;

/** The interface's view of an element. */
public class CindyObject {
    public final PGElement element;
    /**
     * Captured once in the constructor, so later setColor calls do not change it.
     */
    private final Color indexed;

    public CindyObject(PGElement element) {
        this.element = element;
        indexed = element.color;
    }

    public boolean isPoint() {
        return element instanceof PGPoint;
    }

    public void setColor(Color color) {
        element.color = color;
    }

    /** Gives back the color the element had when this view was made. */
    public void resetColorToIndexed() {
        element.color = indexed;
    }

    public int getLineSize() {
        // The cast drops any fraction, so a size of 2.7 reads as 2.
        return (int) element.size;
    }

    public void setLineSize(int size) {
        element.size = size;
    }

    /**
     * Two views are equal when they wrap the same element object, which agrees with hashCode taken
     * from that element.
     */
    public boolean equals(Object o) {
        return o instanceof CindyObject && ((CindyObject) o).element == element;
    }

    public int hashCode() {
        return element.hashCode();
    }
}
