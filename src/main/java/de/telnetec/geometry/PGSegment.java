/*
 * Behaves exactly like the PGLine through its two points and differs only in its type name.
 */
package de.telnetec.geometry;

/** The segment between two points. */
public class PGSegment extends PGLine {
    public PGSegment() {
    }

    public PGSegment(PGPoint a, PGPoint b) {
        super(a, b);
    }

    public String getTypeName() {
        return "Segment";
    }
}
