package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "a++b" and concat(a, b). */
public class OpConcat extends ScriptFunction {
    public OpConcat(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /**
     * Evaluates both operands and joins them only when both are lists.
     */
    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        ScriptValue b = evaluateArgument(arguments[1]);
        if (a.getType() != ScriptTerm.LIST || b.getType() != ScriptTerm.LIST) {
            // Any non-list operand makes the whole result undefined rather than an error.
            return UndefinedValue.VALUE;
        }
        // Elements of a come first, then those of b, so [1,2]++[3] gives [1,2,3]; both inputs stay
        // unchanged.
        ListValue result = createResultList();
        result.addAll((ListValue) a);
        result.addAll((ListValue) b);
        return result;
    }
}
