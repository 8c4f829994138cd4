/*
 * Holds homogeneous coordinates for points and lines alike: cross gives the line through two
 * points or the meet of two lines, and a zero dot product puts the point on the line.
 */
package de.telnetec.math;

/** A vector of homogeneous coordinates (x, y, z). */
public class Vec {
    public double x;
    public double y;
    public double z;

    public Vec() {
    }

    public Vec(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void assign(Vec v) {
        x = v.x;
        y = v.y;
        z = v.z;
    }

    public Vec cross(Vec v) {
        return new Vec(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public double dot(Vec v) {
        return x * v.x + y * v.y + z * v.z;
    }

    public double[] toArray() {
        return new double[] {x, y, z};
    }
}
