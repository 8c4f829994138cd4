/*
 * Vector of edges whose shuffle passes the list to Graph.shuffle.
 */
package app.editor;

import java.util.Vector;

public class EdgeList extends Vector<Edge> {
    public void shuffle() {
        Graph.shuffle(this);
    }
}
