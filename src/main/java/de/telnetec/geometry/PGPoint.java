/*
 * Holds a point as homogeneous coordinates: a free point keeps its own, and a point with two line
 * parents recomputes them on update as the cross product of the lines. Scripts read x, y, xy and
 * homog through field and may move only free points, and only free points save and load their
 * coordinates.
 */
package de.telnetec.geometry;

import app.editor.*;

import de.telnetec.math.*;

/** A point: free, or the meet of two lines. */
public class PGPoint extends PGElement {
    /** Homogeneous coordinates. */
    public Vec coords = new Vec(0, 0, 1);

    public PGPoint() {
    }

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
        // Divides by z, so a point at infinity yields an infinite or NaN coordinate; update flags
        // that case as undefined.
        return coords.x / coords.z;
    }

    public double getY() {
        return coords.y / coords.z;
    }

    public boolean update() {
        if (!isFree()) {
            coords = ((PGLine) parents[0]).coords.cross(((PGLine) parents[1]).coords);
        }
        // Lines (1,0,0) and (0,1,0) meet in (0,0,1), the origin; parallel lines give z near 0.
        return undefined = Math.abs(coords.z) < 1e-12 || parents.length > 0 && (parents[0].undefined || parents[1].undefined);
    }

    public String getTypeName() {
        return "Point";
    }

    protected ScriptValue field(int id) {
        switch (id) {
            case 2:
                return new Complex(getX(), 0);
            case 3:
                return new Complex(getY(), 0);
            case 4:
                return ListValue.of(getX(), getY());
            case 5:
                return ConicMath.value(coords);
        }
        return super.field(id);
    }

    /** Moves a free point: "xy" or "homog" to a vector. */
    public boolean setField(String field, ScriptValue v) {
        if (isFree() && field.matches("xy|homog") && v.getType() == LIST && ((ListValue) v).isVector()) {
            coords = ((ListValue) v).toVector();
            return true;
        }
        return false;
    }

    public void saveTo(ElementStream stream) {
        super.saveTo(stream);
        if (isFree()) {
            stream.write(coords.x);
            stream.write(coords.y);
            stream.write(coords.z);
        }
    }

    public void loadFrom(ElementStream stream) {
        // super.loadFrom sets the parents first, so isFree reflects the loaded element.
        super.loadFrom(stream);
        if (isFree()) {
            coords = new Vec(stream.number(0), stream.number(0), stream.number(1));
        }
    }
}
