/*
 * Converts the argument to ConicMath and returns the board's curve points, each as a list of
 * coordinates; an argument that cannot be converted flags an argument error and yields undefined.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLocusData extends ScriptFunction {
    public OpLocusData(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public ScriptValue evaluate() {
        ConicMath c = ConicMath.of(evaluateArgument(arguments[0]));
        if (c == null) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        ListValue points = new ListValue();
        for (double[] p : compiler.getBoard().curve(c)) {
            points.add(ListValue.of(p));
        }
        return points;
    }
}
