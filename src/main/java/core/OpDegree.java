/*
 * Multiplies the operand by pi/180 through ScriptUtil.mult, so 180° becomes pi; mult decides how
 * lists and other types are handled.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** "x\u00b0": degrees to radians. */
public class OpDegree extends ScriptFunction {
    public OpDegree(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        return ScriptUtil.mult(evaluateArgument(arguments[0]), new Complex(Math.PI / 180, 0));
    }
}
