/*
 * Stores a script value in a geometric element's attributes map under a string key and returns the
 * value. A first argument that is not an element sets an argument error instead.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetUserAttribute extends ScriptFunction {
    public OpSetUserAttribute(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        if (!(a instanceof PGElement)) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        // The value is evaluated before the key, so side effects of the third argument happen
        // before those of the second.
        ScriptValue v = evaluateArgument(arguments[2]);
        ((PGElement) a).attributes.put(evaluateArgument(arguments[1]).asString(), v);
        return v;
    }
}
