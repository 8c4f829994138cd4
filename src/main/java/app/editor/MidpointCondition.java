package app.editor;

/** M midpoint of A, B: [A.M.x] = [M.B.x] for each point x (equal areas); A, M, B on a line. */
public class MidpointCondition extends Condition {
    public MidpointCondition(GapProofThread thread, GeoObject midPoint, GeoObject[] endPoints) {
        super(thread, false);
        String a = endPoints[0].name, m = midPoint.name, b = endPoints[1].name;
        text = m + " midpoint of " + a + ", " + b;
        GeoObject line = new GeoObject(LINE, "(" + a + " " + m + " " + b + ")");
        for (GeoObject p : new GeoObject[] {endPoints[0], midPoint, endPoints[1]}) {
            line.connect(p);
            p.connect(line);
            names.addElement(p.name);
        }
        thread.objectsByName.put(line.name, line);
        for (Object x : thread.variableNames) {
            add(a, m, "" + x, m, b, "" + x);
        }
    }
}
