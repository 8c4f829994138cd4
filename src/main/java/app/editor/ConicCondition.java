package app.editor;

import java.util.Vector;

import nl.tue.win.riaca.openmath.codec.CodecException;

/**
 * Points on a conic: every six of them, in each order with the first kept first, fulfil
 * [1.2.3][1.4.5][2.4.6][3.5.6] = [1.2.4][1.3.5][2.3.6][4.5.6]. As thesis the point of the thesis,
 * the last incident one, is the first.
 */
public class ConicCondition extends Condition {
    public ConicCondition(GapProofThread thread, GeoObject conic) throws TrivialException, CodecException {
        this(thread, conic, false);
    }

    public ConicCondition(GapProofThread thread, GeoObject conic, boolean isThesis)
        throws TrivialException, CodecException {
        super(thread, isThesis);
        Vector p = incident(conic, POINT);
        if (p.size() < 6) {
            if (isThesis && !conic.type.equals("plangeo3.conic") && p.size() > 3) {
                throw new CodecException("Can't prove a point on a circle through fewer than five more points.");
            }
            throw new TrivialException();
        }
        text = String.join(", ", p) + " on " + conic.name;
        String[] six = new String[6];
        if (isThesis) {
            six[0] = (String) p.remove(p.size() - 1);
        }
        choose(p, six, isThesis ? 1 : 0, 0);
        if (isThesis) {
            p.addElement(six[0]);
        }
        encoded(conic, p);
        names.addElement(conic.name);
        names.addAll(p);
    }

    private void choose(Vector p, String[] six, int n, int from) {
        if (n == 6) {
            order(six.clone(), 1);
        }
        for (int i = from; n < 6 && i < p.size(); i++) {
            six[n] = (String) p.elementAt(i);
            choose(p, six, n + 1, i + 1);
        }
    }

    private void order(String[] s, int n) {
        if (n == 6) {
            add(s[0], s[1], s[2], s[0], s[3], s[4], s[1], s[3], s[5], s[2], s[4], s[5],
                s[0], s[1], s[3], s[0], s[2], s[4], s[1], s[2], s[5], s[3], s[4], s[5]);
        }
        for (int i = n; i < 6; i++) {
            String t = s[n];
            s[n] = s[i];
            s[i] = t;
            order(s.clone(), n + 1);
        }
    }
}
