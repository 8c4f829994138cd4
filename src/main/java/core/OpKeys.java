/*
 * Lists the keys of a geometric element's attributes map as strings; this is the same map
 * OpGetUserAttribute reads.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpKeys extends ScriptFunction {
    public OpKeys(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        // Any value that is not an element flags an argument error and yields undefined.
        if (!(a instanceof PGElement)) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        ListValue keys = new ListValue();
        // Each key is cast to String, so every key in the map must be one.
        for (Object k : ((PGElement) a).attributes.keySet()) {
            keys.add(new StringValue((String) k));
        }
        return keys;
    }
}
