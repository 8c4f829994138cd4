package app.editor;

import java.util.Arrays;
import java.util.Vector;

/**
 * Points on a conic: any six, in each order keeping the first (for a thesis its point, the last
 * incident), fulfil [1.2.3][1.4.5][2.4.6][3.5.6] = [1.2.4][1.3.5][2.3.6][4.5.6].
 */
public class ConicCondition extends Condition {
    public ConicCondition(GapProofThread thread, GeoObject conic) throws TrivialException {
        this(thread, conic, false);
    }

    public ConicCondition(GapProofThread thread, GeoObject conic, boolean isThesis) throws TrivialException {
        super(thread, isThesis);
        Vector p = incident(conic, POINT);
        // Any five points lie on a conic, three on a circle.
        if (p.size() < (isThesis && conic.type.endsWith("circle") ? 4 : 6)) {
            throw new TrivialException();
        }
        text = String.join(", ", p) + " on " + conic.name;
        p.add(0, p.remove(p.size() - 1));
        order(p, new String[6], 0, 0);
        encoded(conic, p);
        names.addAll(p);
        names.addElement(conic.name);
    }

    private void order(Vector p, String[] s, int n, int first) {
        if (n == 6) {
            add(s[0], s[1], s[2], s[0], s[3], s[4], s[1], s[3], s[5], s[2], s[4], s[5],
                s[0], s[1], s[3], s[0], s[2], s[4], s[1], s[2], s[5], s[3], s[4], s[5]);
        }
        for (int i = n == 0 ? 0 : first + 1; n < 6 && i < (n == 0 && isThesis ? 1 : p.size()); i++) {
            s[n] = (String) p.elementAt(i);
            if (!Arrays.asList(s).subList(0, n).contains(s[n])) {
                order(p, s, n + 1, n == 0 ? i : first);
            }
        }
    }
}
