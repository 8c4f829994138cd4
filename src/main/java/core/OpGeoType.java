/*
 * Returns a geometric element's type name as a string, and undefined for any other value, such as
 * a number or a list.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGeoType extends ScriptFunction {
    public OpGeoType(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        return a instanceof PGElement ? new StringValue(((PGElement) a).getTypeName()) : UndefinedValue.VALUE;
    }
}
