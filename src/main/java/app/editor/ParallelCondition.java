package app.editor;

import java.util.Vector;

/** Parallel lines g, h: for points A, B on g and C, D on h the areas [A.B.C] = [A.B.D]. */
public class ParallelCondition extends Condition {
    public ParallelCondition(GapProofThread thread, GeoObject[] lines) throws TrivialException {
        super(thread, false);
        Vector g = incident(lines[0], POINT);
        Vector h = incident(lines[1], POINT);
        if (g.size() < 2 || h.size() < 2) {
            throw new TrivialException();
        }
        text = lines[0].name + " parallel to " + lines[1].name;
        areas(g, h);
        areas(h, g);
        names.addElement(lines[0].name);
        names.addElement(lines[1].name);
    }

    private void areas(Vector g, Vector h) {
        for (int i = 0; i < g.size(); i++) {
            for (int j = i + 1; j < g.size(); j++) {
                for (int k = 0; k < h.size(); k++) {
                    for (int l = k + 1; l < h.size(); l++) {
                        add((String) g.elementAt(i), (String) g.elementAt(j), (String) h.elementAt(k),
                            (String) g.elementAt(i), (String) g.elementAt(j), (String) h.elementAt(l));
                    }
                }
            }
        }
    }
}
