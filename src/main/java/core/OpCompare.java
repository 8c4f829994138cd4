/*
 * Implements every comparison operator in one evaluate, chosen by functionName. Both operands are
 * evaluated once. Equality tests come first, and ordered tests then need ScriptUtil.compare to
 * give an order.
 */
package core;

import app.editor.BooleanValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptUtil;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** The comparison operators; the operator text says which. "~" compares up to ScriptUtil.EPSILON. */
public class OpCompare extends ScriptFunction {
    public OpCompare(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        ScriptValue b = evaluateArgument(arguments[1]);
        // The near-equality is computed up front because both switches use it.
        boolean almost = ScriptUtil.valuesEqual(a, b, ScriptUtil.EPSILON);
        // Names not matched here fall through to the ordered tests below.
        switch (functionName) {
            case "==":
                return new BooleanValue(ScriptUtil.valuesEqual(a, b));
            case "!=":
                return new BooleanValue(!ScriptUtil.valuesEqual(a, b));
            case "=:=":
                // Requires the very same object, or the same runtime class together with equal
                // values, so a number and an equal-valued element of another class differ.
                return new BooleanValue(a == b || a.getClass() == b.getClass() && ScriptUtil.valuesEqual(a, b));
            case "~=":
                return new BooleanValue(almost);
            case "~!=":
                return new BooleanValue(!almost);
        }
        Integer order = ScriptUtil.compare(a, b);
        // A null order means the values cannot be ranked, and any ordered test then gives
        // undefined.
        if (order == null) {
            return UndefinedValue.VALUE;
        }
        switch (functionName) {
            case ">":
                return new BooleanValue(order > 0);
            case "<":
                return new BooleanValue(order < 0);
            case ">=":
                return new BooleanValue(order >= 0);
            case "<=":
                return new BooleanValue(order <= 0);
            case "~>":
                // Strictly greater and not near-equal, so values within EPSILON never count as
                // greater.
                return new BooleanValue(order > 0 && !almost);
            case "~<":
                return new BooleanValue(order < 0 && !almost);
            case "~>=":
                // Greater, or near-equal even if slightly smaller.
                return new BooleanValue(order > 0 || almost);
            // Covers "~<=" and any other name that reaches this point.
            default:
                return new BooleanValue(order < 0 || almost);
        }
    }
}
