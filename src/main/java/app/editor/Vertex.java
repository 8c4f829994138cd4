package app.editor;

import de.telnetec.api.CindyObject;
import de.telnetec.geometry.PGElement;

/** A vertex of a Graph: an element; vertices of one element are equal. */
public class Vertex {
    private final CindyObject object;

    public Vertex(CindyObject object) {
        this.object = object;
    }

    public boolean refersTo(PGElement e) {
        return object.element == e;
    }

    public String getName() {
        return object.element.name;
    }

    public boolean equals(Object o) {
        return o instanceof Vertex && ((Vertex) o).refersTo(object.element);
    }
}
