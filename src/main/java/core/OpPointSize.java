/*
 * Evaluates every argument into a list, then, by the lowercased function name, saves or restores
 * the draw buffer's state, sets its alpha, a size or colours, or builds a transform matrix.
 * Rotate, scale and translate multiply the buffer's transform on the right by the new matrix,
 * while setbasis replaces it. A name or argument kind matching no branch flags an argument error
 * and builds no matrix. The static color helper is shared with OpPlot's colorplot.
 */
package core;

import app.editor.*;

import de.telnetec.api.DrawBuffer;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.*;

import java.awt.Color;

/**
 * Sets the drawing state by name; setbasis sets a 3x3 matrix or puts (0,0), (1,0), (1,1), (0,1) onto
 * 4 points, 3 of a parallelogram or 2 of a square.
 */
public class OpPointSize extends ScriptFunction {
    public OpPointSize(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /** The colour of [r, g, b] with parts from 0 to 1, or the grey of a number; else null. */
    public static Color color(ScriptValue v) {
        // A number d gives the grey (d, d, d); only a number or a three-element list can yield a
        // colour.
        double d = v instanceof Complex ? ((Complex) v).real : 0;
        Vec c = v instanceof Complex ? new Vec(d, d, d)
                : v instanceof ListValue && ((ListValue) v).size() == 3 ? OpDraw.point(v) : null;
        return c == null ? null : new Color(unit(c.x), unit(c.y), unit(c.z));
    }

    /**
     * Clamps to [0, 1], so parts such as 1.7 or -0.2 become 1 and 0 instead of making the Color
     * constructor throw.
     */
    private static float unit(double d) {
        return (float) Math.max(0, Math.min(1, d));
    }

    /**
     * Takes nine numbers in row order.
     */
    private static ConicMath matrix(double... m) {
        return new ConicMath(new double[][] {{m[0], m[1], m[2]}, {m[3], m[4], m[5]}, {m[6], m[7], m[8]}});
    }

    public ScriptValue evaluate() {
        DrawBuffer b = compiler.getDrawBuffer();
        String name = functionName.toLowerCase();
        ListValue args = new ListValue();
        // Every argument is evaluated up front, even for branches that read none.
        for (Node n : arguments) {
            args.add(evaluateArgument(n));
        }
        ScriptValue v = args.isEmpty() ? null : args.get(0);
        // q is read from all the arguments and r from the first alone; the setbasis branches tell
        // the matrix form from the point form by whether q is null.
        Vec[] q = OpDraw.points(args), r = OpDraw.points(v);
        // k picks the point, line or text slot by name prefix and is -1 for any other name.
        int k = name.startsWith("point") ? DrawBuffer.POINT : name.startsWith("line") ? DrawBuffer.LINE : name.startsWith("text") ? DrawBuffer.TEXT : -1;
        // d is the first argument's real part, or 0 for a non-number; rotate takes it as an angle
        // in radians.
        double d = v instanceof Complex ? ((Complex) v).real : 0, cos = Math.cos(d), sin = Math.sin(d);
        ConicMath m = null;
        if (name.equals("gsave")) {
            b.gsave();
        } else if (name.equals("grestore")) {
            b.grestore();
        } else if (name.equals("alpha") && v instanceof Complex) {
            b.alpha = unit(d);
        } else if (name.endsWith("size") && v instanceof Complex) {
            b.sizes[k] = d;
        } else if (name.endsWith("color") && color(v) != null) {
            for (int i = 0; i < 3; i++) {
                // With k = -1, as for a plain colour name, all three slots take the colour;
                // otherwise only slot k changes.
                b.colors[i] = k < 0 || k == i ? color(v) : b.colors[i];
            }
        } else if (name.equals("rotate") && v instanceof Complex) {
            // Counter-clockwise rotation in homogeneous form; d = pi/2 maps (1, 0) to (0, 1).
            m = matrix(cos, -sin, 0, sin, cos, 0, 0, 0, 1);
        } else if (name.equals("scale") && v instanceof Complex) {
            m = matrix(d, 0, 0, 0, d, 0, 0, 0, 1);
        } else if (name.equals("translate") && q != null) {
            // The offset is the first point divided by its z, so (2, 4, 2) shifts by (1, 2).
            m = matrix(1, 0, q[0].x / q[0].z, 0, 1, q[0].y / q[0].z, 0, 0, 1);
        } else if (name.equals("setbasis") && q == null && r != null && r.length == 3) {
            m = new ConicMath(new double[][] {r[0].toArray(), r[1].toArray(), r[2].toArray()});
        } else if (name.equals("setbasis") && q != null && q.length > 1) {
            // With four points the targets are the square's corners; with three, the third becomes
            // (0, 1), so copyOf keeps (0,0), (1,0), (0,1); with two, (0,0) and (1,0).
            Vec[] unit = {new Vec(0, 0, 1), new Vec(1, 0, 1), new Vec(q.length > 3 ? 1 : 0, 1, 1), new Vec(0, 1, 1)};
            m = ConicMath.map(java.util.Arrays.copyOf(unit, q.length), q);
        } else {
            setArgumentError();
        }
        if (m != null) {
            // Because the new matrix multiplies on the right, it acts on a point before all
            // earlier transforms.
            b.transform = name.equals("setbasis") ? m : b.transform.times(m);
        }
        return UndefinedValue.VALUE;
    }
}
