package de.telnetec.geometry;

import app.editor.ConicMath;
import app.editor.ScriptValue;

/** The conic through five points; its symmetric matrix M holds the points p with p.M.p == 0. */
public class PGConic extends PGElement {
    public ConicMath matrix = new ConicMath(new double[3][3]);

    public PGConic() {
    }

    public PGConic(PGPoint... points) {
        super(points);
        update();
    }

    public boolean update() {
        undefined = false;
        for (PGElement p : parents) {
            undefined |= p.undefined;
        }
        PGPoint[] p = new PGPoint[5];
        System.arraycopy(parents, 0, p, 0, 5);
        matrix = ConicMath.throughPoints(p[0].coords, p[1].coords, p[2].coords, p[3].coords, p[4].coords);
        return undefined;
    }

    public String getTypeName() {
        return "Conic";
    }

    protected ScriptValue field(int id) {
        return id == 8 ? matrix.toValue() : super.field(id);
    }
}
