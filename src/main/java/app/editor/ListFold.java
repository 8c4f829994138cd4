/*
 * Folds a list argument left to right with a binary operator after the inherited mapped step; an
 * empty list yields the given empty value.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.function.BinaryOperator;

/** Combines the elements of a list, each mapped first where an expression is given. */
public class ListFold extends ValueFunction {
    private final BinaryOperator<ScriptValue> combine;
    private final ScriptValue empty;

    public ListFold(CindyScriptCompiler compiler, BinaryOperator<ScriptValue> combine, ScriptValue empty) {
        super(compiler, null);
        this.combine = combine;
        this.empty = empty;
    }

    protected ScriptValue compute() {
        ScriptValue result = null;
        for (ScriptValue v : mapped((ListValue) evaluateArgument(arguments[0]))) {
            // The first element seeds the result, so with addition [1, 2, 3] gives (1+2)+3 = 6,
            // and [5] gives 5 without calling combine.
            result = result == null ? v : combine.apply(result, v);
        }
        return result == null ? empty : result;
    }
}
