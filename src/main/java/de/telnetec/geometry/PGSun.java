/*
 * A point with a mass; the mass is written after the point's names and coordinates and is read
 * back in the same order.
 */
package de.telnetec.geometry;

import app.editor.ElementStream;

/** A fixed point whose mass pulls the masses by gravitation. */
public class PGSun extends PGPoint {
    public double mass;

    public PGSun() {
    }

    public PGSun(double x, double y, double mass) {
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
