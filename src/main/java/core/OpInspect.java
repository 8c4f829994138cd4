/*
 * Reads or writes one attribute of a geometric element, or lists its attribute names, converting
 * script values to and from the attribute's Java values.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** inspect(A): A's attributes; inspect(A, name): one; inspect(A, name, value) sets it. Colours: "#rrggbb". */
public class OpInspect extends ScriptFunction {
    public OpInspect(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        Attribute att = arguments.length > 1 ? Attribute.find(evaluateArgument(arguments[1]).asString()) : null;
        // A non-element, or a name that Attribute.find does not know, flags an argument error and
        // yields undefined.
        if (!(a instanceof PGElement) || arguments.length > 1 && att == null) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        if (att == null) {
            ListValue names = createResultList();
            for (Object x : ((PGElement) a).getAttributes()) {
                names.add(new StringValue(((Attribute) x).name));
            }
            return names;
        }
        if (arguments.length == 3) {
            ScriptValue v = evaluateArgument(arguments[2]);
            try {
                // A complex number is stored as its real part alone, so 2+3i sets 2.0; booleans
                // pass through, and anything else is passed as its string.
                att.set(a, v instanceof Complex ? ((Complex) v).real
                        : v instanceof BooleanValue ? ((BooleanValue) v).value : (Object) v.asString());
            } catch (RuntimeException e) {
                // A rejected value only flags the error; the board still updates and the current
                // value is still returned.
                setArgumentError();
            }
            compiler.getDispatcher().board.update(1);
        }
        Object v = att.get(a);
        return v instanceof Double ? new Complex((Double) v, 0)
                : v instanceof Boolean ? new BooleanValue((Boolean) v) : (ScriptValue) new StringValue(Attribute.text(v));
    }
}
