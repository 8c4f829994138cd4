/*
 * Needs five point parents; update reads their homogeneous coordinates, marks the conic undefined
 * if any parent is, and replaces the matrix with ConicMath.throughPoints.
 */
package de.telnetec.geometry;

import app.editor.*;

import de.telnetec.math.Vec;

/** The conic through five points; its symmetric matrix M holds the points p with p.M.p == 0. */
public class PGConic extends PGElement {
    public ConicMath matrix = new ConicMath(new double[3][3]);

    public PGConic() {
    }

    public PGConic(PGPoint... points) {
        super(points);
        // Dynamic dispatch runs a subclass's update here, so PGCircle computes its radius and
        // matrix during construction.
        update();
    }

    public boolean update() {
        Vec[] v = new Vec[5];
        undefined = false;
        for (int i = 0; i < 5; i++) {
            v[i] = ((PGPoint) parents[i]).coords;
            undefined |= parents[i].undefined;
        }
        matrix = ConicMath.throughPoints(v);
        return undefined;
    }

    public String getTypeName() {
        return "Conic";
    }

    protected ScriptValue field(int id) {
        return id == 8 ? matrix.toValue() : super.field(id);
    }
}
