package de.telnetec.geometry;

/** A point with a mass that the simulation moves: its velocity and the force that scripts set. */
public class PGMass extends PGPoint {
    public double mass;
    public double vx;
    public double vy;
    public double fx;
    public double fy;

    public PGMass(double x, double y, double mass) {
        super(x, y);
        this.mass = mass;
    }
}
