/*
 * Edge with a direction: its source is the first vertex and its target the second.
 */
package app.editor;

import de.telnetec.api.CindyObject;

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
