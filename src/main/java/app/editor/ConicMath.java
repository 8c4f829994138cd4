package app.editor;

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
}
