/*
 * Builds a graph with the construction's points as vertices and its segments as edges, then
 * returns the 0/1 adjacency matrix as a list of rows in vertex order.
 */
package core;

import app.editor.*;

import de.telnetec.api.CindyObject;
import de.telnetec.geometry.*;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAdjacencyMatrix extends ScriptFunction {
    public OpAdjacencyMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        // points are the vertices, segments the edges
        Graph g = new Graph(() -> false);
        for (PGElement e : compiler.getConstruction().elements) {
            if (e instanceof PGPoint) {
                g.addVertex(new CindyObject(e));
            }
            if (e instanceof PGSegment) {
                // The segment's first two parents are looked up among the vertices added so far.
                g.addUndirectedEdge(g.findVertex(e.parents[0]), g.findVertex(e.parents[1]), new CindyObject(e));
            }
        }
        ListValue rows = new ListValue();
        for (int i = 0; i < g.vertexCount(); i++) {
            double[] row = new double[g.vertexCount()];
            for (int j = 0; j < row.length; j++) {
                // The entry is 1 where the graph has an edge from vertex i to vertex j, else 0.
                row[j] = g.hasEdge(g.getVertex(i), g.getVertex(j)) ? 1 : 0;
            }
            rows.add(ListValue.of(row));
        }
        return rows;
    }
}
