package de.telnetec.geometry;

/** A spring between two points; its rest length is their distance when it is made. */
public class PGSpring extends PGSegment {
    public double strength;
    public double length;

    public PGSpring(PGPoint a, PGPoint b, double strength) {
        super(a, b);
        this.strength = strength;
        length = Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }
}
