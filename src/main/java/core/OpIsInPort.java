/*
 * Converts the argument to a vector and asks the board whether it lies in the port; a value with
 * no vector form gives false.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class OpIsInPort extends ScriptFunction {
    public OpIsInPort(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        Vec p = ConicMath.vec(evaluateArgument(arguments[0]));
        return new BooleanValue(p != null && compiler.getBoard().isInPort(p));
    }
}
