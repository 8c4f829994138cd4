package de.telnetec.geometry;

import app.editor.ElementStream;

/** A point with a mass that the simulation moves: its velocity and the force that scripts set. */
public class PGMass extends PGPoint {
    public double mass;
    public double vx;
    public double vy;
    public double fx;
    public double fy;

    public PGMass() {
    }

    public PGMass(double x, double y, double mass) {
        super(x, y);
        this.mass = mass;
    }

    public void saveTo(ElementStream stream) {
        super.saveTo(stream);
        stream.write(mass);
    }

    public void loadFrom(ElementStream stream) {
        super.loadFrom(stream);
        mass = stream.number(1);
    }
}
