/*
 * Picks a sampling mode from the lowercased function name and evaluates the first argument many
 * times, each time with a loop value set in a scope stack built from the compiler's scope, adding
 * lines or filled cells to the compiler's draw buffer. The sampling rectangle is the board's
 * visible area, replaced by the diagonal between the second and third arguments when three are
 * given. Only the loop whose name test matches runs; the others end before their first step. Every
 * path that pushes the loop name pops it, and the result is undefined on every path.
 */
package core;

import app.editor.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

/**
 * Samples an expression by name: plot over the board's x-range; colorplot in a rectangle, # = [x,
 * y]; drawfield (# = [x, y]) and drawfieldcomplex (# = x + iy) an arrow a unit, at most 0.8 long.
 */
public class OpPlot extends ScriptFunction {
    /**
     * STEPS is the number of plot intervals, giving 401 samples; CELLS is the cells per side of
     * the colorplot grid, 2500 cells in all.
     */
    private static final int STEPS = 400, CELLS = 50;

    public OpPlot(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        DrawBuffer b = compiler.getDrawBuffer();
        String name = functionName.toLowerCase();
        Rectangle2D r = DrawBuffer.visible(compiler.getBoard());
        if (arguments.length == 3) {
            Vec a = OpDraw.point(evaluateArgument(arguments[1]));
            Vec c = OpDraw.point(evaluateArgument(arguments[2]));
            if (a == null || c == null) {
                setArgumentError();
                return UndefinedValue.VALUE;
            }
            // Each corner is divided by its z, so points may arrive in homogeneous form.
            r.setFrameFromDiagonal(a.x / a.z, a.y / a.z, c.x / c.z, c.y / c.z);
        }
        ScopeStack scope = ScopeStack.of(compiler.scope);
        // With exactly two arguments and a Variable second, that variable's name holds the loop
        // value; otherwise it is #.
        scope.push(arguments.length == 2 && arguments[1] instanceof Variable ? arguments[1].name : "#");
        Vector<Vec> found = new Vector<>();
        // Cell sizes are computed once here and read by colorplot only.
        double dx = r.getWidth() / CELLS, dy = r.getHeight() / CELLS;
        // Sample i lies at minX + width * i / 400, so i = 0 and i = 400 hit both edges.
        for (int i = 0; name.equals("plot") && i <= STEPS && !isInterrupted(); i++) {
            double x = r.getMinX() + r.getWidth() * i / STEPS;
            scope.setLoopValue(new Complex(x, 0));
            ScriptValue y = evaluateArgument(arguments[0]);
            // Only a real Complex extends the current run; any other value ends it.
            boolean real = y instanceof Complex && ((Complex) y).isReal();
            if (real) {
                found.add(new Vec(x, ((Complex) y).real, 1));
            }
            // an undefined value breaks the curve
            if ((!real || i == STEPS) && found.size() > 1) {
                // A run is drawn as one polyline when it ends or at the last sample, and only with
                // at least two points, so a lone point is dropped.
                b.add(DrawBuffer.LINE, null, null, found.toArray(new Vec[0]));
            }
            if (!real) {
                // Clearing after the flush starts the next run empty while the finished one stays
                // drawn.
                found.clear();
            }
        }
        for (int i = 0; name.equals("colorplot") && i < CELLS * CELLS && !isInterrupted(); i++) {
            // The grid is walked row by row: i = 51 is column 51 % 50 = 1 of row 51 / 50 = 1.
            double x = r.getMinX() + dx * (i % CELLS), y = r.getMinY() + dy * (i / CELLS);
            // The loop value is the cell's centre, while the filled quad spans the whole cell.
            scope.setLoopValue(ListValue.of(x + dx / 2, y + dy / 2));
            Color color = OpPointSize.color(evaluateArgument(arguments[0]));
            // A cell whose value gives no colour is left unfilled.
            if (color != null) {
                b.add(DrawBuffer.AREA, null, color, new Vec(x, y, 1), new Vec(x + dx, y, 1),
                        new Vec(x + dx, y + dy, 1), new Vec(x, y + dy, 1));
            }
        }
        boolean complex = name.equals("drawfieldcomplex");
        // Arrows start at each whole-number point of the rectangle, from the ceiling of each
        // minimum up to each maximum; startsWith covers both drawfield names.
        for (double x = Math.ceil(r.getMinX()); name.startsWith("drawfield") && x <= r.getMaxX(); x++) {
            for (double y = Math.ceil(r.getMinY()); y <= r.getMaxY() && !isInterrupted(); y++) {
                scope.setLoopValue(complex ? new Complex(x, y) : ListValue.of(x, y));
                ScriptValue v = evaluateArgument(arguments[0]);
                Complex z = v instanceof Complex ? (Complex) v : null;
                // A Complex result is read as the vector (real, imag); other values go through
                // OpDraw.point.
                Vec d = z != null ? new Vec(z.real, z.imag, 1) : OpDraw.point(v);
                if (d != null) {
                    // Vectors up to length 1 are drawn at 0.8 of their length and longer ones are
                    // cut to 0.8: for (3, 4), f = 0.8 / 5 = 0.16, giving the arrow (0.48, 0.64).
                    double f = 0.8 / Math.max(1, Math.hypot(d.x, d.y));
                    b.add(DrawBuffer.LINE, null, null, new Vec(x, y, 1), new Vec(x + f * d.x, y + f * d.y, 1));
                }
            }
        }
        scope.pop();
        return UndefinedValue.VALUE;
    }
}
