/*
 * Turns geometric conditions into rows of an OpenMath matrix for the proof thread. Subclasses
 * record equations as flat arrays of point names, three names per bracket, through add or
 * collinear. appendTo later drops every equation that has a vanishing bracket and sorts each
 * remaining bracket while tracking the sign. For each kept equation it adds a matrixrow of counts
 * by triple index and a Factor. highlight colours the involved objects red, each object only once
 * per thread.
 */
package app.editor;

import de.telnetec.api.CindyObject;

import java.awt.Color;
import java.util.*;

import nl.tue.win.riaca.openmath.lang.*;

/**
 * Equations between products of brackets [a.b.c], determinants of points in affine coordinates.
 * One with no bracket known to vanish is a row: +1 for a bracket on the left, -1 on the right.
 */
public abstract class Condition {
    /**
     * Type names compared with GeoObject.type by vanishes and by the callers of incident.
     */
    static final String POINT = "plangeo1.point", LINE = "plangeo1.line";
    final GapProofThread thread;
    final boolean isThesis;
    String text;
    /**
     * Names of the objects this condition involves; highlight looks them up in the drawing.
     */
    final Vector names = new Vector();
    /**
     * Each entry is a String[] of 6k names, read in triples as brackets; the first k brackets form
     * the left side.
     */
    private final Vector equations = new Vector();

    Condition(GapProofThread thread, boolean isThesis) {
        this.thread = thread;
        this.isThesis = isThesis;
    }

    public String toString() {
        return (isThesis ? "thesis: " : "") + text;
    }

    public String describe() {
        return "{" + this + "}";
    }

    /** Adds an equation of 2k brackets by their points, k a side. */
    void add(String... points) {
        equations.addElement(points);
    }

    /**
     * a, b, c collinear: for each as p (u, v the others) and points x, y, [p.u.x][p.v.y] =
     * [p.u.y][p.v.x], as the difference is [p.u.v][p.x.y]; a thesis needs [p.x.y] nonzero.
     */
    void collinear(String a, String b, String c) {
        // Repeating a and b means s[i], s[i+1], s[i+2] gives each point with the other two for i =
        // 0, 1, 2: (a,b,c), (b,c,a), (c,a,b).
        String[] s = {a, b, c, a, b};
        Vector all = thread.variableNames;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < all.size(); j++) {
                for (int k = j + 1; k < all.size(); k++) {
                    String x = (String) all.elementAt(j), y = (String) all.elementAt(k);
                    // A hypothesis gets an equation for every pair x, y; a thesis skips any pair
                    // whose bracket with s[i] vanishes.
                    if (!isThesis || !vanishes(s[i], x, y)) {
                        // Twelve names make four brackets: [p.u.x][p.v.y] on the left and
                        // [p.u.y][p.v.x] on the right.
                        add(s[i], s[i + 1], x, s[i], s[i + 2], y, s[i], s[i + 1], y, s[i], s[i + 2], x);
                    }
                }
            }
        }
    }

    boolean vanishes(String a, String b, String c) {
        // A bracket with a repeated point always vanishes; otherwise it counts as vanishing when
        // some line object is connected to all three points.
        boolean v = a.equals(b) || b.equals(c) || c.equals(a);
        for (Enumeration e = thread.objectsByName.elements(); e.hasMoreElements(); ) {
            GeoObject g = (GeoObject) e.nextElement();
            v |= g.type.equals(LINE) && g.isConnected(get(a)) && g.isConnected(get(b)) && g.isConnected(get(c));
        }
        return v;
    }

    GeoObject get(Object name) {
        return (GeoObject) thread.objectsByName.get(name);
    }

    /** Names of the objects of the type incident to g, unencoded. */
    static Vector incident(GeoObject g, String type) {
        Vector v = new Vector();
        for (Object i : g.incidences) {
            GeoObject o = (GeoObject) i;
            if (o.type.equals(type)) {
                v.addElement(o.name);
            }
        }
        return v;
    }

    /**
     * Yields every unordered pair i < j of p once, as {p_i, p_j, tag}; n names give n(n-1)/2
     * triples, so 4 names give 6.
     */
    static Vector pairs(Vector p, String tag) {
        Vector v = new Vector();
        for (int i = 0; i < p.size(); i++) {
            for (int j = i + 1; j < p.size(); j++) {
                v.addElement(new String[] {"" + p.elementAt(i), "" + p.elementAt(j), tag});
            }
        }
        return v;
    }

    /**
     * Removes the object registered under g's name from each listed object's incidences, so later
     * incident calls on those objects no longer find it.
     */
    void encoded(GeoObject g, Vector objects) {
        for (Object o : objects) {
            get(o).incidences.remove(get(g.name));
        }
    }

    public void appendTo(OMApplication matrix, Vector factors) {
        // The label lets one vanishing bracket abandon the whole equation rather than just that
        // bracket.
        next:
        for (int i = 0; i < equations.size(); i++) {
            String[] p = (String[]) equations.elementAt(i);
            String[] brackets = new String[p.length / 3];
            // One column per known triple; thread.tripleIndex must contain every sorted bracket
            // built below, or unboxing the missing entry throws.
            int[] row = new int[thread.tripleCount];
            int sign = 1;
            for (int t = 0; t < brackets.length; t++) {
                String[] s = Arrays.copyOfRange(p, 3 * t, 3 * t + 3);
                if (vanishes(s[0], s[1], s[2])) {
                    continue next;
                }
                // Three adjacent compares (positions 0-1, 1-2, 0-1) sort the names, swapping
                // through the Arrays.asList view that writes into s, and each swap flips the sign.
                // For example, c.b.a becomes b.c.a, then b.a.c, then a.b.c: three swaps, so the
                // sign is -1.
                for (int k = 0; k < 3; k++) {
                    if (s[k % 2].compareTo(s[k % 2 + 1]) > 0) {
                        Collections.swap(Arrays.asList(s), k % 2, k % 2 + 1);
                        sign = -sign;
                    }
                }
                brackets[t] = "[" + String.join(".", s) + "]";
                // With four brackets, t = 0 and 1 count +1 and t = 2 and 3 count -1; a bracket
                // that appears on both sides cancels to 0.
                row[((Integer) thread.tripleIndex.get(brackets[t])).intValue()] += 2 * t < brackets.length ? 1 : -1;
            }
            OMApplication r = new OMApplication();
            r.addElement(new OMSymbol("linalg2", "matrixrow"));
            for (int k : row) {
                r.addElement(new OMInteger("" + k));
            }
            matrix.addElement(r);
            // The Factor keeps the product of all swap signs and the sorted brackets, split into
            // left and right halves.
            int half = brackets.length / 2;
            factors.addElement(new Factor(sign, this, Arrays.copyOf(brackets, half),
                Arrays.copyOfRange(brackets, half, brackets.length)));
        }
    }

    public void highlight() {
        for (Object name : names) {
            CindyObject o = thread.cindyMain.getCindyObject((String) name);
            // The shared cindyObjects list stops an object from being reddened and thickened twice
            // when several conditions name it.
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
