/*
 * Lists the construction's elements that lie within 1e-9 of the argument, in construction order,
 * and never includes the argument itself.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.*;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIncidences extends ScriptFunction {
    public OpIncidences(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        ListValue list = new ListValue();
        for (PGElement e : compiler.getConstruction().elements) {
            // A point argument collects the elements passing through it, and any element argument
            // also collects the points on it; other values give an empty list.
            if (e != a && (a instanceof PGPoint && ConicMath.distance(e, ((PGPoint) a).coords) < 1e-9
                    || e instanceof PGPoint && a instanceof PGElement && ConicMath.distance((PGElement) a, ((PGPoint) e).coords) < 1e-9)) {
                list.add(e);
            }
        }
        return list;
    }
}
