/*
 * Turns a two-element list [x, y] into [-y, x]; any other vector ConicMath.vec accepts becomes the
 * value built from (x, y, 0).
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpPerp extends ScriptFunction {
    public OpPerp(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        Vec l = ConicMath.vec(a);
        // A null from ConicMath.vec means the argument cannot be read as a vector, so an argument
        // error is flagged.
        if (l == null) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        // a plane vector turned by a right angle; a line's perpendicular direction
        return a instanceof ListValue && ((ListValue) a).size() == 2 ? ListValue.of(-l.y, l.x) : ConicMath.value(new Vec(l.x, l.y, 0));
    }
}
