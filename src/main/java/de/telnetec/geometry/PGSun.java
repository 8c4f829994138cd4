package de.telnetec.geometry;

/** A fixed point whose mass pulls the masses by gravitation. */
public class PGSun extends PGPoint {
    public double mass;

    public PGSun(double x, double y, double mass) {
        super(x, y);
        this.mass = mass;
    }
}
