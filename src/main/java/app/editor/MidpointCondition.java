package app.editor;

import java.util.Vector;

/**
 * M the midpoint of A and B: the triangles A, M, x and M, B, x have equal areas for every other
 * point x, [A.M.x] = [M.B.x]; and A, M, B lie on one line, which joins the assertion's lines.
 */
public class MidpointCondition extends Condition {
    public MidpointCondition(GapProofThread thread, GeoObject midPoint, GeoObject[] endPoints) {
        super(thread, false);
        String a = endPoints[0].name, m = midPoint.name, b = endPoints[1].name;
        text = m + " midpoint of " + a + ", " + b;
        GeoObject line = new GeoObject(LINE, "(" + a + " " + m + " " + b + ")");
        GeoObject[] points = {endPoints[0], midPoint, endPoints[1]};
        for (int i = 0; i < 3; i++) {
            line.connect(points[i]);
            points[i].connect(line);
            names.addElement(points[i].name);
        }
        thread.objectsByName.put(line.name, line);
        Vector all = thread.variableNames;
        for (int i = 0; i < all.size(); i++) {
            add(a, m, (String) all.elementAt(i), m, b, (String) all.elementAt(i));
        }
    }
}
