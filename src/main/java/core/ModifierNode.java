/*
 * Evaluates to its first argument's value unchanged; the key set by setValue plays no part in
 * evaluation.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "key->value" in a function's argument list. */
public class ModifierNode extends ScriptOperator {
    public String key;

    public ModifierNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setValue(String key) {
        this.key = key;
    }

    public MathValue evaluate() {
        return arguments[0].evaluate();
    }
}
