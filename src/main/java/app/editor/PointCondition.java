package app.editor;

import java.util.Vector;

/**
 * A point on lines, each through two more points u, v: the point, u and v collinear. As thesis
 * the point itself is left out: the lines meet, [a.b.c][e.f.d] = [a.b.d][e.f.c] for lines ab,
 * cd, ef (the meet of ab and cd is [a.b.d]c - [a.b.c]d).
 */
public class PointCondition extends Condition {
    public PointCondition(GapProofThread thread, GeoObject point) throws TrivialException {
        this(thread, point, false);
    }

    public PointCondition(GapProofThread thread, GeoObject point, boolean isThesis) throws TrivialException {
        super(thread, isThesis);
        Vector lines = incident(point, LINE);
        Vector pairs = new Vector();
        for (int i = 0; i < lines.size(); i++) {
            Vector p = incident((GeoObject) thread.objectsByName.get(lines.elementAt(i)), POINT);
            p.remove(point.name);
            for (int j = 0; j < p.size(); j++) {
                for (int k = j + 1; k < p.size(); k++) {
                    pairs.addElement(new String[] {p.elementAt(j) + "", p.elementAt(k) + "", i + ""});
                    names.add(p.elementAt(j));
                    names.add(p.elementAt(k));
                }
            }
        }
        for (int i = 0; i < pairs.size(); i++) {
            String[] ab = (String[]) pairs.elementAt(i);
            for (int j = 0; isThesis && j < pairs.size(); j++) {
                String[] cd = (String[]) pairs.elementAt(j);
                for (int k = 0; k < pairs.size(); k++) {
                    String[] ef = (String[]) pairs.elementAt(k);
                    if (!ab[2].equals(cd[2]) && !cd[2].equals(ef[2]) && !ef[2].equals(ab[2])) {
                        add(ab[0], ab[1], cd[0], ef[0], ef[1], cd[1], ab[0], ab[1], cd[1], ef[0], ef[1], cd[0]);
                    }
                }
            }
            if (!isThesis) {
                collinear(point.name, ab[0], ab[1]);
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
