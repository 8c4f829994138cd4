package app.editor;

import java.util.Vector;

/** Points on a line: every three of them collinear. */
public class LineCondition extends Condition {
    public LineCondition(GapProofThread thread, GeoObject line, boolean isThesis) throws TrivialException {
        super(thread, isThesis);
        Vector p = incident(line, POINT);
        if (p.size() < 3) {
            throw new TrivialException();
        }
        text = String.join(", ", p) + " on " + line.name;
        for (int i = 0; i < p.size(); i++) {
            for (int j = i + 1; j < p.size(); j++) {
                for (int k = j + 1; k < p.size(); k++) {
                    collinear((String) p.elementAt(i), (String) p.elementAt(j), (String) p.elementAt(k));
                }
            }
        }
        encoded(line, p);
        names.addElement(line.name);
        names.addAll(p);
    }
}
