package app.editor;

import java.util.Vector;

/**
 * A point on lines through u, v: it, u, v collinear. A thesis leaves it out: its lines ab, cd, ef
 * meet, [a.b.c][e.f.d] = [a.b.d][e.f.c], as ab meets cd in [a.b.d]c - [a.b.c]d.
 */
public class PointCondition extends Condition {
    public PointCondition(GapProofThread thread, GeoObject point) throws TrivialException {
        this(thread, point, false);
    }

    public PointCondition(GapProofThread thread, GeoObject point, boolean isThesis) throws TrivialException {
        super(thread, isThesis);
        Vector lines = incident(point, LINE), pairs = new Vector();
        for (int i = 0; i < lines.size(); i++) {
            Vector p = incident(get(lines.elementAt(i)), POINT);
            p.remove(point.name);
            names.addAll(p);
            pairs.addAll(pairs(p, "" + i));
        }
        for (Object i : pairs) {
            String[] a = (String[]) i;
            for (Object j : isThesis ? pairs : new Vector()) {
                for (Object k : pairs) {
                    String[] c = (String[]) j, e = (String[]) k;
                    if (!a[2].equals(c[2]) && !c[2].equals(e[2]) && !e[2].equals(a[2])) {
                        add(a[0], a[1], c[0], e[0], e[1], c[1], a[0], a[1], c[1], e[0], e[1], c[0]);
                    }
                }
            }
            if (!isThesis) {
                collinear(point.name, a[0], a[1]);
            }
        }
        if (pairs.size() < (isThesis ? 3 : 1)) {
            throw new TrivialException();
        }
        text = point.name + " on " + String.join(", ", lines);
        encoded(point, lines);
        names.addElement(point.name);
        names.addAll(lines);
    }
}
