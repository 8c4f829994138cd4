package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "a,b" outside brackets: the pair of both values. */
public class OpComma extends ScriptFunction {
    /**
     * Built with the compiler only; the pair's contents come from evaluate.
     */
    public OpComma(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /**
     * Evaluates the left operand, then the right, and returns a fresh two-element list of the
     * results in that order.
     */
    public MathValue evaluate() {
        ListValue pair = new ListValue();
        pair.add(evaluateArgument(arguments[0]));
        pair.add(evaluateArgument(arguments[1]));
        return pair;
    }
}
