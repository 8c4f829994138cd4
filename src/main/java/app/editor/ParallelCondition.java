package app.editor;

import java.util.Vector;

/** Parallel lines: for points A, B on one and C, D on the other [A.B.C] = [A.B.D] (equal areas). */
public class ParallelCondition extends Condition {
    public ParallelCondition(GapProofThread thread, GeoObject[] lines) throws TrivialException {
        super(thread, false);
        Vector g = pairs(incident(lines[0], POINT), ""), h = pairs(incident(lines[1], POINT), "");
        if (g.isEmpty() || h.isEmpty()) {
            throw new TrivialException();
        }
        text = lines[0].name + " parallel to " + lines[1].name;
        for (Object i : g) {
            for (Object j : h) {
                String[] a = (String[]) i, c = (String[]) j;
                add(a[0], a[1], c[0], a[0], a[1], c[1]);
                add(c[0], c[1], a[0], c[0], c[1], a[1]);
            }
        }
        names.addElement(lines[0].name);
        names.addElement(lines[1].name);
    }
}
