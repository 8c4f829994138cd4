package app.editor;

import de.telnetec.api.CindyObject;
import de.telnetec.geometry.PGElement;

import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Vertices, undirected edges and directed edges are kept in three separate vectors.
 */
public class Graph {
    private static final Logger LOG = Logger
            .getLogger("de.telnetec.api.Graph");

    private Vector vertices;
    private Vector undirectedEdges;
    private Vector directedEdges;
    public GraphContext context;

    public Graph(GraphContext param) {
        context = param;
        vertices = new Vector();
        undirectedEdges = new Vector();
        directedEdges = new Vector();
    }

    /**
     * With random order on, the stored vector is shuffled in place, so getVertex and later calls
     * see the new order too.
     */
    public VertexList getVertices() {
        if (context.isRandomOrder()) {
            shuffle(vertices);
        }
        return new VertexList(vertices);
    }

    // Shuffles the vector in place by swapping each slot with a random later one.
    public static void shuffle(Vector param) {
        int i = param.size();
        for (int l = 0; l < i; l++) {
            // i - l is at least 1 inside the loop, so nextInt always gets a positive bound. With
            // size 3, slot 0 swaps with 0..2, slot 1 with 1..2, and slot 2 with itself.
            int i1 = l + random.nextInt(i - l);
            Object obj = param.get(i1);
            param.set(i1, param.get(l));
            param.set(l, obj);
        }
    }

    /**
     * Vertices are deduplicated through Vertex.equals; if an equal one exists, it is returned and
     * the new wrapper is discarded.
     */
    public Vertex addVertex(CindyObject param) {
        Vertex v = new Vertex(param);
        int i = vertices.indexOf(v);
        if (i != -1) {
            return (Vertex) vertices.get(i);
        } else {
            vertices.add(v);
            return v;
        }
    }

    public void addUndirectedEdge(Vertex obj1, Vertex obj2,
                                         CindyObject param) {
        undirectedEdges.add(new Edge((Vertex) obj1, (Vertex) obj2, param));
    }

    public void addDirectedEdge(Vertex obj1, Vertex obj2,
                                       CindyObject param) {
        directedEdges.add(new DirectedEdge((Vertex) obj1, (Vertex) obj2, param));
    }

    /**
     * Directed edges come first, then undirected ones; a fresh list is built on every call.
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
     * One generator is shared by all graphs for shuffling and random picks.
     */
    private static Random random = new Random();

    public Vertex randomVertex() {
        // An empty graph yields null rather than throwing.
        if (vertices.size() == 0) {
            return null;
        } else {
            return (Vertex) vertices.get(random.nextInt(vertices.size()));
        }
    }

    /**
     * An undirected edge matches at either end. A directed edge matches only when the vertex is
     * its first end, so incoming edges are left out.
     */
    public EdgeList getEdgesOf(Vertex vertex) {
        EdgeList h = new EdgeList();
        for (Iterator i = undirectedEdges.iterator(); i.hasNext();) {
            Edge edge = (Edge) i.next();
            if (edge.getFirst().equals(vertex) || edge.getSecond().equals(vertex)) {
                h.add((Edge) edge);
            }
        }

        for (Iterator iterator1 = directedEdges.iterator(); iterator1.hasNext();) {
            Edge edge = (Edge) iterator1.next();
            if (edge.getFirst().equals(vertex)) {
                h.add((Edge) edge);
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

    public Vertex getVertex(int param) {
        return (Vertex) vertices.get(param);
    }

    /**
     * Only edges that refer to the element are dropped; vertices stay. Iterator.remove allows
     * deletion during the walk.
     */
    public void removeEdgesWith(PGElement param) {
        for (Iterator i = directedEdges.iterator(); i.hasNext();) {
            Edge dirEdge = (DirectedEdge) i.next();
            if (dirEdge.refersTo(param)) {
                LOG.debug((new StringBuffer()).append("removing dir edge ")
                        .append(dirEdge).toString());
                i.remove();
            }
        }

        for (Iterator j = undirectedEdges.iterator(); j.hasNext();) {
            Edge edge = (Edge) j.next();
            if (edge.refersTo(param)) {
                LOG.debug((new StringBuffer()).append("removing undir edge ")
                        .append(edge).toString());
                j.remove();
            }
        }

    }

    /**
     * Edges touching a matching vertex go first, so no remaining edge points at a removed vertex.
     */
    public void removeElement(PGElement param) {
        for (Iterator i = directedEdges.iterator(); i.hasNext();) {
            Edge dirEdge = (DirectedEdge) i.next();
            if (dirEdge.getFirst().refersTo(param) || dirEdge.getSecond().refersTo(param)) {
                LOG.debug((new StringBuffer()).append(
                        "remove v, removing dir edge ").append(dirEdge)
                        .toString());
                i.remove();
            }
        }

        for (Iterator j = undirectedEdges.iterator(); j.hasNext();) {
            Edge edge = (Edge) j.next();
            if (edge.getFirst().refersTo(param) || edge.getSecond().refersTo(param)) {
                LOG.debug((new StringBuffer()).append(
                        "remove v, removing undir edge  ").append(edge)
                        .toString());
                j.remove();
            }
        }

        for (Iterator k = vertices.iterator(); k.hasNext();) {
            Vertex v = (Vertex) k.next();
            if (v.refersTo(param)) {
                LOG.debug((new StringBuffer()).append("remove v, removing ")
                        .append(v).toString());
                k.remove();
            }
        }
    }

    public Vertex findVertex(PGElement param) {
        for (Iterator i = vertices.iterator(); i.hasNext();) {
            Vertex vertex = (Vertex) i.next();
            if (vertex.refersTo(param)) {
                return vertex;
            }
        }

        return null;
    }

    /**
     * A directed edge counts only from obj1 to obj2; an undirected edge counts in either
     * orientation.
     */
    public boolean hasEdge(Vertex obj1, Vertex obj2) {
        for (Iterator i = directedEdges.iterator(); i.hasNext();) {
            DirectedEdge dirEdge = (DirectedEdge) i.next();
            if (dirEdge.getSource().equals(obj1) && dirEdge.getTarget().equals(obj2)) {
                LOG.debug((new StringBuffer())
                        .append("found directedEdge = ").append(dirEdge)
                        .toString());
                return true;
            }
        }

        for (Iterator j = undirectedEdges.iterator(); j.hasNext();) {
            Edge edge = (Edge) j.next();
            if (edge.getFirst().equals(obj1) && edge.getSecond().equals(obj2)
                    || (edge.getSecond().equals(obj1) && edge.getFirst().equals(obj2))) {
                LOG.debug((new StringBuffer()).append("found edge = ")
                        .append(edge).toString());
                return true;
            }
        }

        return false;
    }

    /**
     * Searches only what getEdgesOf returns, so a directed edge from vertex2 to vertex1 is not
     * found. Under random order, which parallel edge comes back can vary.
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
     * Returns the first vertex whose name equals param, or null if none does.
     */
    public Vertex findVertexByName(String param) {
        for (Iterator i = vertices.iterator(); i.hasNext();) {
            Vertex vertex = (Vertex) i.next();
            if (vertex.getName().equals(param)) {
                return vertex;
            }
        }

        return null;
    }
}
