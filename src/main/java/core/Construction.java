package core;

import de.telnetec.geometry.PGElement;

import java.util.Vector;

/** The geometric construction: its elements in the order they were made. */
public class Construction {
    public Vector<PGElement> elements = new Vector<>();
    public int mode;
    private boolean suspended;

    public void add(PGElement element) {
        element.owner = this;
        elements.add(element);
    }

    /** Recomputes every element from its parents, in the order they were made. */
    public void update() {
        if (suspended) {
            return;
        }
        for (PGElement e : elements) {
            e.update();
        }
    }

    /** Stops recomputing until resume(). */
    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
        update();
    }

    public PGElement find(String name) {
        for (PGElement e : elements) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return null;
    }
}
