/*
 * Builds, for a line with exactly three incident points, the condition that they are collinear,
 * and records its text and names; any other count throws TrivialException.
 */
package app.editor;

import java.util.Vector;

/** Three points on a line, collinear. */
public class LineCondition extends Condition {
    public LineCondition(GapProofThread thread, GeoObject line, boolean isThesis) throws TrivialException {
        super(thread, isThesis);
        Vector p = incident(line, POINT);
        if (p.size() != 3) {
            throw new TrivialException();
        }
        text = String.join(", ", p) + " on " + line.name;
        collinear("" + p.elementAt(0), "" + p.elementAt(1), "" + p.elementAt(2));
        encoded(line, p);
        names.addAll(p);
        names.addElement(line.name);
    }
}
