/*
 * A conic given by a center and one point on it: update takes the radius as their distance and
 * builds the matrix whose form p.M.p is (px-x)^2 + (py-y)^2 - r^2.
 */
package de.telnetec.geometry;

import app.editor.*;

import de.telnetec.math.Complex;

/** The circle about a center through a point. */
public class PGCircle extends PGConic {
    public double radius;

    public PGCircle() {
    }

    public PGCircle(PGPoint center, PGPoint through) {
        super(center, through);
    }

    public PGPoint getCenter() {
        return (PGPoint) parents[0];
    }

    public boolean update() {
        PGPoint m = getCenter();
        PGPoint p = (PGPoint) parents[1];
        radius = Math.hypot(m.getX() - p.getX(), m.getY() - p.getY());
        double x = m.getX(), y = m.getY();
        // Center (0,0) through (3,4) gives radius 5 and the matrix diag(1, 1, -25), so p.M.p =
        // px^2 + py^2 - 25.
        matrix = new ConicMath(new double[][] {{1, 0, -x}, {0, 1, -y}, {-x, -y, x * x + y * y - radius * radius}});
        return undefined = m.undefined || p.undefined;
    }

    public String getTypeName() {
        return "Circle";
    }

    protected ScriptValue field(int id) {
        return id == 6 ? ConicMath.value(getCenter().coords) : id == 7 ? new Complex(radius, 0) : super.field(id);
    }
}
