package app.editor;

import de.telnetec.api.CindyObject;

import java.awt.Color;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import nl.tue.win.riaca.openmath.lang.OMApplication;
import nl.tue.win.riaca.openmath.lang.OMInteger;
import nl.tue.win.riaca.openmath.lang.OMSymbol;

/**
 * A condition of an assertion as equations between products of brackets [a.b.c], the
 * determinants of three points in affine coordinates (twice the signed area of the triangle).
 * Every equation whose brackets may all be nonzero gives one matrix row: +1 for each bracket of
 * the left side, -1 for each of the right side, the sign in its Factor. A bracket vanishes when
 * its points are not distinct or lie on one line of the assertion.
 */
public abstract class Condition {
    public static final String POINT = "plangeo1.point";
    public static final String LINE = "plangeo1.line";
    protected final GapProofThread thread;
    protected final boolean isThesis;
    protected String text;
    /** Names of the elements that show the condition. */
    protected final Vector names = new Vector();
    private final Vector equations = new Vector();

    protected Condition(GapProofThread thread, boolean isThesis) {
        this.thread = thread;
        this.isThesis = isThesis;
    }

    /** The key of the condition in proof lines. */
    public String toString() {
        return (isThesis ? "thesis: " : "") + text;
    }

    public String describe() {
        return "{" + this + "}";
    }

    /** Adds an equation of 2k brackets, given by their points: k for each side. */
    protected void add(String... points) {
        equations.addElement(points);
    }

    /**
     * Adds that a, b, c are collinear: for each of them as p (u, v the others) and points x, y,
     * [p.u.x][p.v.y] = [p.u.y][p.v.x]; the difference is [p.u.v][p.x.y], so for the thesis x, y
     * are taken only where [p.x.y] does not vanish.
     */
    protected void collinear(String a, String b, String c) {
        String[] abc = {a, b, c, a, b};
        Vector all = thread.variableNames;
        for (int i = 0; i < 3; i++) {
            String p = abc[i], u = abc[i + 1], v = abc[i + 2];
            for (int j = 0; j < all.size(); j++) {
                for (int k = j + 1; k < all.size(); k++) {
                    String x = (String) all.elementAt(j), y = (String) all.elementAt(k);
                    if (!isThesis || !vanishes(p, x, y)) {
                        add(p, u, x, p, v, y, p, u, y, p, v, x);
                    }
                }
            }
        }
    }

    protected boolean vanishes(String a, String b, String c) {
        if (a.equals(b) || b.equals(c) || c.equals(a)) {
            return true;
        }
        Object[] abc = {thread.objectsByName.get(a), thread.objectsByName.get(b), thread.objectsByName.get(c)};
        for (Enumeration e = thread.objectsByName.elements(); e.hasMoreElements(); ) {
            GeoObject g = (GeoObject) e.nextElement();
            if (g.type.equals(LINE) && g.isConnected(abc[0]) && g.isConnected(abc[1]) && g.isConnected(abc[2])) {
                return true;
            }
        }
        return false;
    }

    /** The names of the objects of a type among those incident to g and not yet encoded. */
    protected static Vector incident(GeoObject g, String type) {
        Vector v = new Vector();
        for (int i = 0; i < g.incidences.size(); i++) {
            GeoObject o = (GeoObject) g.incidences.elementAt(i);
            if (o.type.equals(type)) {
                v.addElement(o.name);
            }
        }
        return v;
    }

    /** Marks the incidences of g with the named objects as encoded. */
    protected void encoded(GeoObject g, Vector objects) {
        g = (GeoObject) thread.objectsByName.get(g.name);
        for (int i = 0; i < objects.size(); i++) {
            ((GeoObject) thread.objectsByName.get(objects.elementAt(i))).incidences.remove(g);
        }
    }

    /** Appends a row for each equation whose brackets may all be nonzero, and its Factor. */
    public void appendTo(OMApplication matrix, Vector factors) {
        next:
        for (int i = 0; i < equations.size(); i++) {
            String[] p = (String[]) equations.elementAt(i);
            String[] brackets = new String[p.length / 3];
            int[] row = new int[thread.tripleCount];
            int sign = 1;
            for (int t = 0; t < brackets.length; t++) {
                String[] abc = Arrays.copyOfRange(p, 3 * t, 3 * t + 3);
                if (vanishes(abc[0], abc[1], abc[2])) {
                    continue next;
                }
                for (int k = 0; k < 3; k++) {
                    if (abc[k % 2].compareTo(abc[k % 2 + 1]) > 0) {
                        String s = abc[k % 2];
                        abc[k % 2] = abc[k % 2 + 1];
                        abc[k % 2 + 1] = s;
                        sign = -sign;
                    }
                }
                brackets[t] = "[" + abc[0] + "." + abc[1] + "." + abc[2] + "]";
                row[((Integer) thread.tripleIndex.get(brackets[t])).intValue()] += 2 * t < brackets.length ? 1 : -1;
            }
            OMApplication r = new OMApplication();
            r.addElement(new OMSymbol("linalg2", "matrixrow"));
            for (int k = 0; k < row.length; k++) {
                r.addElement(new OMInteger(BigInteger.valueOf(row[k])));
            }
            matrix.addElement(r);
            int half = brackets.length / 2;
            factors.addElement(new Factor(sign, this, Arrays.copyOfRange(brackets, 0, half),
                                          Arrays.copyOfRange(brackets, half, brackets.length)));
        }
    }

    /** Shows the condition's elements in red, lines thicker. */
    public void highlight() {
        for (int i = 0; i < names.size(); i++) {
            CindyObject o = thread.cindyMain.getCindyObject((String) names.elementAt(i));
            if (o != null && !thread.cindyObjects.contains(o)) {
                o.setColor(Color.red);
                if (!o.isPoint()) {
                    o.setLineSize(o.getLineSize() + 1);
                }
                thread.cindyObjects.addElement(o);
            }
        }
    }
}
