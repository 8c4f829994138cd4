/*
 * A segment with a strength and a rest length, both written after the segment's data and read back
 * in that same order.
 */
package de.telnetec.geometry;

import app.editor.ElementStream;

/** A spring between two points; its rest length is their distance when it is made. */
public class PGSpring extends PGSegment {
    public double strength;
    public double length;

    public PGSpring() {
    }

    public PGSpring(PGPoint a, PGPoint b, double strength) {
        super(a, b);
        this.strength = strength;
        length = Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }

    public void saveTo(ElementStream stream) {
        super.saveTo(stream);
        stream.write(strength);
        stream.write(length);
    }

    public void loadFrom(ElementStream stream) {
        super.loadFrom(stream);
        strength = stream.number(1);
        // super.loadFrom has already set the endpoints, so their current distance can be computed
        // and passed to stream.number.
        length = stream.number(Math.hypot(getFirst().getX() - getSecond().getX(), getFirst().getY() - getSecond().getY()));
    }
}
