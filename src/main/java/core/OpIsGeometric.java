/*
 * Tests whether the argument is an instance of kind, which is PGElement here and is narrowed by
 * subclasses in their constructors; a null value tests false.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsGeometric extends ScriptFunction {
    public OpIsGeometric(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /** The kind of element that the test asks for. */
    protected Class kind = PGElement.class;

    public ScriptValue evaluate() {
        return new BooleanValue(kind.isInstance(evaluateArgument(arguments[0])));
    }
}
