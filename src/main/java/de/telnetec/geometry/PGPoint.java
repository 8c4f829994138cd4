package de.telnetec.geometry;

import app.editor.ConicMath;
import app.editor.ElementStream;
import app.editor.ListValue;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;

import de.telnetec.math.Complex;
import de.telnetec.math.Vec;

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

    /** Moves a free point: "x" or "y" to a number, "xy" or "homog" to a vector. */
    public boolean setField(String field, ScriptValue v) {
        if (!isFree()) {
            return false;
        }
        if (ScriptUtil.isReal(v) && (field.equals("x") || field.equals("y"))) {
            double d = ((Complex) v).real;
            coords = field.equals("x") ? new Vec(d, getY(), 1) : new Vec(getX(), d, 1);
            return true;
        }
        if (v.getType() == LIST && ((ListValue) v).isVector() && (field.equals("xy") || field.equals("homog"))) {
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
        super.loadFrom(stream);
        if (isFree()) {
            coords = new Vec(stream.number(0), stream.number(0), stream.number(1));
        }
    }
}
