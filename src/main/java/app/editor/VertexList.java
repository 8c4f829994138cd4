/*
 * A Vector of graph vertices built from the elements of another vector.
 */
package app.editor;

import java.util.Vector;

public class VertexList extends Vector<Vertex> {
    public VertexList(Vector vertices) {
        super(vertices);
    }
}
