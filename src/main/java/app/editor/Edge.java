/*
 * Graph edge that joins two vertices and is made by one drawing object. getOther returns the
 * opposite end, and returns first for a vertex that is neither end. refersTo compares the object's
 * element to the given element by identity.
 */
package app.editor;

import de.telnetec.api.CindyObject;
import de.telnetec.geometry.PGElement;

/** An edge of a Graph, made by an element. */
public class Edge {
    private final Vertex first;
    private final Vertex second;
    private final CindyObject object;

    public Edge(Vertex first, Vertex second, CindyObject object) {
        this.first = first;
        this.second = second;
        this.object = object;
    }

    public Vertex getFirst() {
        return first;
    }

    public Vertex getSecond() {
        return second;
    }

    public Vertex getOther(Vertex v) {
        return first.equals(v) ? second : first;
    }

    public boolean refersTo(PGElement e) {
        return object.element == e;
    }
}
