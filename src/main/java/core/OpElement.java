package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * Looks up a construction element by the argument's string form through find; an unknown name
 * gives undefined, not null.
 */
public class OpElement extends ScriptFunction {
    public OpElement(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        PGElement e = compiler.getConstruction().find(evaluateArgument(arguments[0]).asString());
        return e == null ? UndefinedValue.VALUE : e;
    }
}
