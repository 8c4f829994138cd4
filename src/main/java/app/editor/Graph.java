/*
 * Keeps vertices, undirected edges and directed edges of a graph over geometry objects in three
 * separate vectors. Vertices are deduplicated by equals when added. When the context asks for
 * random order, vertex listings and per-vertex edge listings are shuffled first. Removal and
 * lookup match elements through refersTo: removeElement drops every edge whose end refers to the
 * element, then the vertices themselves.
 */
package app.editor;

import de.telnetec.api.CindyObject;
import de.telnetec.geometry.PGElement;

import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import org.apache.log4j.Logger;

public class Graph {
    private static final Logger LOG = Logger
            .getLogger("de.telnetec.api.Graph");

    private Vector vertices;
    private Vector undirectedEdges;
    private Vector directedEdges;
    public GraphContext context;

    public Graph(GraphContext context) {
        this.context = context;
        vertices = new Vector();
        undirectedEdges = new Vector();
        directedEdges = new Vector();
    }

    /**
     * In random mode the stored vector itself is shuffled, so the internal order changes with each
     * call before the VertexList is built from it.
     */
    public VertexList getVertices() {
        if (context.isRandomOrder()) {
            shuffle(vertices);
        }
        return new VertexList(vertices);
    }

    // Shuffles the vector in place by swapping each slot with a random later one.
    public static void shuffle(Vector vector) {
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            // size - i is at least 1 inside the loop, so nextInt always gets a positive bound. With
            // size 3, slot 0 swaps with 0..2, slot 1 with 1..2, and slot 2 with itself.
            int j = i + random.nextInt(size - i);
            Object obj = vector.get(j);
            vector.set(j, vector.get(i));
            vector.set(i, obj);
        }
    }

    /**
     * When an equal vertex is already stored, that instance is returned and the new one is
     * discarded, so callers must use the return value.
     */
    public Vertex addVertex(CindyObject object) {
        Vertex v = new Vertex(object);
        int i = vertices.indexOf(v);
        if (i != -1) {
            return (Vertex) vertices.get(i);
        } else {
            vertices.add(v);
            return v;
        }
    }

    /**
     * No duplicate check: adding the same pair twice stores two edges.
     */
    public void addUndirectedEdge(Vertex first, Vertex second,
                                         CindyObject object) {
        undirectedEdges.add(new Edge(first, second, object));
    }

    public void addDirectedEdge(Vertex source, Vertex target,
                                       CindyObject object) {
        directedEdges.add(new DirectedEdge(source, target, object));
    }

    /**
     * Directed edges are listed first, then undirected ones.
     */
    public EdgeList getEdges() {
        EdgeList h = new EdgeList();
        for (Iterator iterator = directedEdges.iterator(); iterator.hasNext();) {
            h.add((Edge) iterator.next());
        }
        for (Iterator iterator1 = undirectedEdges.iterator(); iterator1
                .hasNext();) {
            h.add((Edge) iterator1.next());
        }

        return h;
    }

    /**
     * Shared by shuffle and randomVertex across all graphs.
     */
    private static Random random = new Random();

    /**
     * Returns null for a graph with no vertices.
     */
    public Vertex randomVertex() {
        if (vertices.size() == 0) {
            return null;
        } else {
            return (Vertex) vertices.get(random.nextInt(vertices.size()));
        }
    }

    /**
     * Undirected edges match at either end, directed edges only when vertex is their first end.
     */
    public EdgeList getEdgesOf(Vertex vertex) {
        EdgeList h = new EdgeList();
        for (Iterator i = undirectedEdges.iterator(); i.hasNext();) {
            Edge edge = (Edge) i.next();
            if (edge.getFirst().equals(vertex) || edge.getSecond().equals(vertex)) {
                h.add(edge);
            }
        }

        for (Iterator iterator1 = directedEdges.iterator(); iterator1.hasNext();) {
            Edge edge = (Edge) iterator1.next();
            if (edge.getFirst().equals(vertex)) {
                h.add(edge);
            }
        }

        if (context.isRandomOrder()) {
            h.shuffle();
        }
        return h;
    }

    public boolean isEmpty() {
        return vertices.isEmpty() && undirectedEdges.isEmpty()
                && directedEdges.isEmpty();
    }

    public int vertexCount() {
        return vertices.size();
    }

    public Vertex getVertex(int index) {
        return (Vertex) vertices.get(index);
    }

    /**
     * Drops only edges that themselves refer to element, removing them through the iterator while
     * looping; vertices are kept.
     */
    public void removeEdgesWith(PGElement element) {
        for (Iterator i = directedEdges.iterator(); i.hasNext();) {
            Edge dirEdge = (DirectedEdge) i.next();
            if (dirEdge.refersTo(element)) {
                LOG.debug((new StringBuffer()).append("removing dir edge ")
                        .append(dirEdge).toString());
                i.remove();
            }
        }

        for (Iterator j = undirectedEdges.iterator(); j.hasNext();) {
            Edge edge = (Edge) j.next();
            if (edge.refersTo(element)) {
                LOG.debug((new StringBuffer()).append("removing undir edge ")
                        .append(edge).toString());
                j.remove();
            }
        }

    }

    /**
     * Edges with an end that refers to element go first, then the vertices that refer to it.
     */
    public void removeElement(PGElement element) {
        for (Iterator i = directedEdges.iterator(); i.hasNext();) {
            Edge dirEdge = (DirectedEdge) i.next();
            if (dirEdge.getFirst().refersTo(element) || dirEdge.getSecond().refersTo(element)) {
                LOG.debug((new StringBuffer()).append(
                        "remove v, removing dir edge ").append(dirEdge)
                        .toString());
                i.remove();
            }
        }

        for (Iterator j = undirectedEdges.iterator(); j.hasNext();) {
            Edge edge = (Edge) j.next();
            if (edge.getFirst().refersTo(element) || edge.getSecond().refersTo(element)) {
                LOG.debug((new StringBuffer()).append(
                        "remove v, removing undir edge  ").append(edge)
                        .toString());
                j.remove();
            }
        }

        for (Iterator k = vertices.iterator(); k.hasNext();) {
            Vertex v = (Vertex) k.next();
            if (v.refersTo(element)) {
                LOG.debug((new StringBuffer()).append("remove v, removing ")
                        .append(v).toString());
                k.remove();
            }
        }
    }

    /**
     * Returns the first vertex that refers to element, or null.
     */
    public Vertex findVertex(PGElement element) {
        for (Iterator i = vertices.iterator(); i.hasNext();) {
            Vertex vertex = (Vertex) i.next();
            if (vertex.refersTo(element)) {
                return vertex;
            }
        }

        return null;
    }

    /**
     * A directed edge counts only from source to target; an undirected edge counts in either
     * orientation.
     */
    public boolean hasEdge(Vertex source, Vertex target) {
        for (Iterator i = directedEdges.iterator(); i.hasNext();) {
            DirectedEdge dirEdge = (DirectedEdge) i.next();
            if (dirEdge.getSource().equals(source) && dirEdge.getTarget().equals(target)) {
                LOG.debug((new StringBuffer())
                        .append("found directedEdge = ").append(dirEdge)
                        .toString());
                return true;
            }
        }

        for (Iterator j = undirectedEdges.iterator(); j.hasNext();) {
            Edge edge = (Edge) j.next();
            if (edge.getFirst().equals(source) && edge.getSecond().equals(target)
                    || (edge.getSecond().equals(source) && edge.getFirst().equals(target))) {
                LOG.debug((new StringBuffer()).append("found edge = ")
                        .append(edge).toString());
                return true;
            }
        }

        return false;
    }

    /**
     * Searches the edges from getEdgesOf, so in random mode a different edge can be found first
     * when several join the same pair.
     */
    public Edge findEdge(Vertex vertex1, Vertex vertex2) {
        for (Iterator i = getEdgesOf(vertex1).iterator(); i.hasNext();) {
            Edge edge = (Edge) i.next();
            if (edge.getOther(vertex1).equals(vertex2)) {
                return edge;
            }
        }

        return null;
    }

    /**
     * Returns the first vertex whose name equals name, or null if none does.
     */
    public Vertex findVertexByName(String name) {
        for (Iterator i = vertices.iterator(); i.hasNext();) {
            Vertex vertex = (Vertex) i.next();
            if (vertex.getName().equals(name)) {
                return vertex;
            }
        }

        return null;
    }
}
