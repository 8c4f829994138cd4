/*
 * Reads one key from a geometric element's attributes map; a non-element or a missing key yields
 * undefined. The key argument is evaluated only when the first argument is an element.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGetUserAttribute extends ScriptFunction {
    public OpGetUserAttribute(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        Object v = a instanceof PGElement ? ((PGElement) a).attributes.get(evaluateArgument(arguments[1]).asString()) : null;
        return v == null ? UndefinedValue.VALUE : (ScriptValue) v;
    }
}
