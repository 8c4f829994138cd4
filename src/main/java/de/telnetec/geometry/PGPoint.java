package de.telnetec.geometry;

import de.telnetec.math.Vec;

/** A point: free, or the meet of two lines. */
public class PGPoint extends PGElement {
    /** Homogeneous coordinates. */
    public Vec coords = new Vec(0, 0, 1);

    public PGPoint(double x, double y) {
        coords = new Vec(x, y, 1);
    }

    public PGPoint(PGLine g, PGLine h) {
        super(g, h);
        update();
    }

    public boolean isFree() {
        return parents.length == 0;
    }

    public double getX() {
        return coords.x / coords.z;
    }

    public double getY() {
        return coords.y / coords.z;
    }

    public boolean update() {
        if (!isFree()) {
            coords = ((PGLine) parents[0]).coords.cross(((PGLine) parents[1]).coords);
        }
        return undefined = Math.abs(coords.z) < 1e-12 || parents.length > 0 && (parents[0].undefined || parents[1].undefined);
    }

    public String getTypeName() {
        return "Point";
    }
}
