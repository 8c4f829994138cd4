/*
 * Represents the line through two points by the cross product of their homogeneous coordinates,
 * recomputed on each update.
 */
package de.telnetec.geometry;

import app.editor.*;

import de.telnetec.math.Vec;

/** The line through two points. */
public class PGLine extends PGElement {
    /** Homogeneous coordinates: the points p with coords.dot(p) == 0. */
    public Vec coords = new Vec();

    public PGLine() {
    }

    public PGLine(PGPoint a, PGPoint b) {
        super(a, b);
        update();
    }

    public PGPoint getFirst() {
        return (PGPoint) parents[0];
    }

    public PGPoint getSecond() {
        return (PGPoint) parents[1];
    }

    public boolean update() {
        coords = getFirst().coords.cross(getSecond().coords);
        // Points (0,0,1) and (1,0,1) give (0,1,0), the line y = 0; coinciding points give a
        // near-zero x and y part, which counts as undefined just as an undefined parent does.
        return undefined = getFirst().undefined || getSecond().undefined
                || Math.abs(coords.x) + Math.abs(coords.y) < 1e-12;
    }

    public String getTypeName() {
        return "Line";
    }

    protected ScriptValue field(int id) {
        return id == 5 ? ConicMath.value(coords) : super.field(id);
    }
}
