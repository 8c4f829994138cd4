/*
 * Script operator that evaluates its first argument. It returns the undefined marker without
 * evaluating when that argument is undefined, and otherwise stores the result in result.
 * expression is held but not used by evaluate.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class ScriptFunction extends ScriptOperator {
    public String expression;
    public MathValue result;
    public ScriptFunction(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public MathValue evaluate() {
        if (arguments[0].isUndefined()) {
            return UndefinedValue.VALUE;
        }
        result = arguments[0].evaluate();
        return result;
    }
}
