package app.editor;

import de.telnetec.api.CindyObject;

/** An edge from its source to its target. */
public class DirectedEdge extends Edge {
    public DirectedEdge(Vertex source, Vertex target, CindyObject object) {
        super(source, target, object);
    }

    public Vertex getSource() {
        return getFirst();
    }

    public Vertex getTarget() {
        return getSecond();
    }
}
