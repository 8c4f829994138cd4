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
                PGSegment s = (PGSegment) e;
                g.addUndirectedEdge(g.addVertex(new CindyObject(s.getFirst())), g.addVertex(new CindyObject(s.getSecond())), new CindyObject(s));
            }
        }
        ListValue rows = new ListValue();
        for (int i = 0; i < g.vertexCount(); i++) {
            double[] row = new double[g.vertexCount()];
            for (int j = 0; j < row.length; j++) {
                row[j] = g.hasEdge(g.getVertex(i), g.getVertex(j)) ? 1 : 0;
            }
            rows.add(ListValue.of(row));
        }
        return rows;
    }
}
