/*
 * Renders script drawing calls into the compiler's DrawBuffer, chosen by functionName. The static
 * point and points turn values into homogeneous vectors, and evaluate uses them to pick points, a
 * position and a data argument.
 */
package core;

import app.editor.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.geometry.PGPoint;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

import java.util.Arrays;
import java.util.Vector;

/**
 * Draws by name; at a position drawtext, drawtable (rows of lists) and drawcurves (lists of
 * numbers, a tenth of a unit apart).
 */
public class OpDraw extends ScriptFunction {
    public OpDraw(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /** A point's homogeneous coordinates, or null. */
    public static Vec point(ScriptValue v) {
        if (v instanceof PGPoint) {
            return ((PGPoint) v).coords;
        }
        // Lists count only when isVector holds, and anything else gives null.
        return v instanceof ListValue && ((ListValue) v).isVector() ? ((ListValue) v).toVector() : null;
    }

    /** The points of a list, or null. */
    public static Vec[] points(ScriptValue v) {
        // A non-list value gets length zero, and a single non-point element voids the whole
        // result.
        Vec[] p = new Vec[v instanceof ListValue ? ((ListValue) v).size() : 0];
        for (int i = 0; i < p.length; i++) {
            if ((p[i] = point(((ListValue) v).get(i))) == null) {
                return null;
            }
        }
        return p.length > 0 ? p : null;
    }

    public ScriptValue evaluate() {
        DrawBuffer b = compiler.getDrawBuffer();
        String name = functionName.toLowerCase();
        ListValue args = new ListValue();
        for (Node n : arguments) {
            args.add(evaluateArgument(n));
        }
        Vec[] p = points(args);
        // Points are taken from the arguments themselves, as in draw(A,B), or else from the first
        // argument as a list, as in draw([A,B,C]).
        p = p == null ? points(args.get(0)) : p;
        Vec at = point(args.get(0));
        ScriptValue v = args.get(args.size() - 1);
        // Names starting with "drawt" and drawcurves draw at the first argument's position, using
        // the last argument as their data.
        boolean placed = name.startsWith("drawt") || name.equals("drawcurves");
        // Placed forms need a position, and all of them except drawtext need list data; other
        // forms need points.
        if (placed ? at == null || !name.equals("drawtext") && !(v instanceof ListValue) : p == null) {
            setArgumentError();
        } else if (name.equals("drawtext")) {
            b.add(DrawBuffer.TEXT, v.asString(), null, at);
        } else if (placed) {
            ListValue rows = (ListValue) v;
            // Width is measured in characters of the widest cell, with a minimum of 1.
            int widest = 1;
            for (ScriptValue row : rows) {
                for (ScriptValue cell : row instanceof ListValue ? (ListValue) row : new ListValue()) {
                    widest = Math.max(widest, cell.asString().length());
                }
            }
            // The line height h is the text size times 1.3, converted to board units.
            double x = at.x / at.z, y = at.y / at.z, h = b.sizes[DrawBuffer.TEXT] * 1.3 / DrawBuffer.SCALE;
            // Each column is h*(1+widest/2) wide, so a widest cell of 4 characters gives 3h.
            double w = h * (1 + widest / 2.0);
            for (int i = 0; i < rows.size(); i++) {
                ListValue row = rows.get(i) instanceof ListValue ? (ListValue) rows.get(i) : new ListValue();
                Vector<Vec> curve = new Vector<>();
                for (int j = 0; j < row.size(); j++) {
                    if (name.equals("drawtable")) {
                        b.add(DrawBuffer.TEXT, row.get(j).asString(), null, new Vec(x + j * w, y - i * h, 1));
                    } else if (row.get(j) instanceof Complex) {
                        // For drawcurves the j-th number sits at x+0.1j, raised by its real part;
                        // non-complex entries are skipped.
                        curve.add(new Vec(x + j * 0.1, y + ((Complex) row.get(j)).real, 1));
                    }
                }
                // Only rows with at least two numbers become a line, and drawtable never adds to
                // the curve.
                if (curve.size() > 1) {
                    b.add(DrawBuffer.LINE, null, null, curve.toArray(new Vec[0]));
                }
            }
        } else if (name.equals("drawall") || p.length == 1) {
            for (Vec q : p) {
                b.add(DrawBuffer.POINT, null, null, q);
            }
        } else {
            if (name.startsWith("drawpoly")) {
                // Polygons close by repeating the first point at the end.
                p = Arrays.copyOf(p, p.length + 1);
                p[p.length - 1] = p[0];
            }
            b.add(DrawBuffer.LINE, null, null, p);
        }
        return UndefinedValue.VALUE;
    }
}
