package app.editor;

import de.telnetec.geometry.*;
import de.telnetec.math.Vec;

/** A 3x3 matrix of the projective plane: maps, and the math the geometric functions share. */
public class ConicMath {
    public final double[][] m;

    public ConicMath(double[][] m) {
        this.m = m;
    }

    /** The matrix whose columns are the vectors. */
    public static ConicMath columns(Vec a, Vec b, Vec c) {
        return new ConicMath(new double[][] {{a.x, b.x, c.x}, {a.y, b.y, c.y}, {a.z, b.z, c.z}});
    }

    public ConicMath times(ConicMath o) {
        double[][] r = new double[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {
                    r[i][j] += m[i][k] * o.m[k][j];
                }
            }
        }
        return new ConicMath(r);
    }

    /** The adjugate: the inverse up to a factor, defined for singular matrices too. */
    public ConicMath adjugate() {
        double[][] r = new double[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int i1 = (j + 1) % 3, i2 = (j + 2) % 3, j1 = (i + 1) % 3, j2 = (i + 2) % 3;
                r[i][j] = m[i1][j1] * m[i2][j2] - m[i1][j2] * m[i2][j1];
            }
        }
        return new ConicMath(r);
    }

    public Vec apply(Vec v) {
        return new Vec(m[0][0] * v.x + m[0][1] * v.y + m[0][2] * v.z, m[1][0] * v.x + m[1][1] * v.y + m[1][2] * v.z,
                m[2][0] * v.x + m[2][1] * v.y + m[2][2] * v.z);
    }

    private static Vec affine(Vec v) {
        return new Vec(v.x / v.z, v.y / v.z, 1);
    }

    /** The affine map that takes p1, p2, p3 to q1, q2, q3. */
    public static ConicMath fromPointPairs(Vec p1, Vec q1, Vec p2, Vec q2, Vec p3, Vec q3) {
        ConicMath p = columns(affine(p1), affine(p2), affine(p3));
        ConicMath q = columns(affine(q1), affine(q2), affine(q3));
        ConicMath map = q.times(p.adjugate());
        double scale = map.m[2][2];
        for (double[] row : map.m) {
            for (int j = 0; j < 3; j++) {
                row[j] /= scale;
            }
        }
        return map;
    }

    public ListValue toValue() {
        ListValue rows = new ListValue();
        for (double[] row : m) {
            rows.add(ListValue.of(row));
        }
        return rows;
    }

    /** The vector of a point, a line, or a list of two or three numbers; else null. */
    public static Vec vec(ScriptValue v) {
        return v instanceof PGLine ? ((PGLine) v).coords : core.OpDraw.point(v);
    }

    /** The matrix of a conic element or of a 3x3 list; else null. */
    public static ConicMath of(ScriptValue v) {
        if (v instanceof PGConic) {
            return ((PGConic) v).matrix;
        }
        try {
            double[][] r = new double[3][];
            for (int i = 0; i < 3; i++) {
                r[i] = vec(((ListValue) v).get(i)).toArray();
            }
            return new ConicMath(r);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A homogeneous vector as a list, scaled to z = 1 where z is not 0, else to length 1. */
    public static ListValue value(Vec v) {
        double s = Math.abs(v.z) > 1e-12 ? v.z : Math.sqrt(v.dot(v));
        return ListValue.of(v.x / s, v.y / s, v.z / s);
    }

    public static double det(Vec a, Vec b, Vec c) {
        return a.dot(b.cross(c));
    }

    /** The conic through five points: the pencil of line pairs AC.BD, AD.BC through the fifth. */
    public static ConicMath throughPoints(Vec... p) {
        double[] g = p[0].cross(p[2]).toArray(), h = p[1].cross(p[3]).toArray(), k = p[0].cross(p[3]).toArray(), l = p[1].cross(p[2]).toArray();
        double s = p[4].dot(p[0].cross(p[3])) * p[4].dot(p[1].cross(p[2])), t = -p[4].dot(p[0].cross(p[2])) * p[4].dot(p[1].cross(p[3]));
        double[][] r = new double[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                r[i][j] = s * (g[i] * h[j] + g[j] * h[i]) + t * (k[i] * l[j] + k[j] * l[i]);
            }
        }
        return new ConicMath(r);
    }

    /** The columns a, b, c scaled so that they add up to d. */
    private static ConicMath basis(Vec a, Vec b, Vec c, Vec d) {
        Vec s = columns(a, b, c).adjugate().apply(d);
        return columns(a, b, c).times(new ConicMath(new double[][] {{s.x, 0, 0}, {0, s.y, 0}, {0, 0, s.z}}));
    }

    /** The map of p[i] to q[i]: translation, similarity, affine or projective for 1 to 4 pairs. */
    public static ConicMath map(Vec[] p, Vec[] q) {
        if (p.length == 4) {
            return basis(q[0], q[1], q[2], q[3]).times(basis(p[0], p[1], p[2], p[3]).adjugate());
        }
        Vec[] p3 = {affine(p[0]), null, null}, q3 = {affine(q[0]), null, null};
        for (int i = 1; i < 3; i++) {
            p3[i] = i < p.length ? affine(p[i]) : step(p3[0], p.length == 1 ? null : p3[1], i);
            q3[i] = i < q.length ? affine(q[i]) : step(q3[0], q.length == 1 ? null : q3[1], i);
        }
        return fromPointPairs(p3[0], q3[0], p3[1], q3[1], p3[2], q3[2]);
    }

    /** a + (1, 0) or a + (0, 1) without b; else a + (b - a) turned by a right angle. */
    private static Vec step(Vec a, Vec b, int i) {
        return b == null ? new Vec(a.x + 2 - i, a.y + i - 1, 1) : new Vec(a.x - b.y + a.y, a.y + b.x - a.x, 1);
    }

    /** The distance of a point from a point, segment or line, about that from a conic; else infinite. */
    public static double distance(PGElement e, Vec p) {
        if (e instanceof PGSegment) {
            PGPoint a = ((PGSegment) e).getFirst(), b = ((PGSegment) e).getSecond();
            double dx = b.getX() - a.getX(), dy = b.getY() - a.getY(), t = ((p.x / p.z - a.getX()) * dx + (p.y / p.z - a.getY()) * dy) / (dx * dx + dy * dy);
            if (t < 0 || t > 1) {
                return Math.min(distance(a, p), distance(b, p));
            }
        }
        if (e instanceof PGPoint) {
            return Math.hypot(((PGPoint) e).getX() - p.x / p.z, ((PGPoint) e).getY() - p.y / p.z);
        }
        Vec g = e instanceof PGLine ? ((PGLine) e).coords : e instanceof PGConic ? ((PGConic) e).matrix.apply(p) : null;
        return g == null ? Double.POSITIVE_INFINITY : Math.abs(g.dot(p) / p.z / (e instanceof PGLine ? 1 : 2)) / Math.hypot(g.x, g.y);
    }
}
