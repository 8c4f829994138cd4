package de.telnetec.geometry;

/** The circle about a center through a point. */
public class PGCircle extends PGElement {
    public double radius;

    public PGCircle(PGPoint center, PGPoint through) {
        super(center, through);
        update();
    }

    public PGPoint getCenter() {
        return (PGPoint) parents[0];
    }

    public boolean update() {
        PGPoint m = getCenter();
        PGPoint p = (PGPoint) parents[1];
        radius = Math.hypot(m.getX() - p.getX(), m.getY() - p.getY());
        return undefined = m.undefined || p.undefined;
    }

    public String getTypeName() {
        return "Circle";
    }
}
