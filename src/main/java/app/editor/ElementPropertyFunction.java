/*
 * Evaluates a script call to a yes-or-no answer: evaluate starts a false flag, lets the subclass's
 * updateSelectable set it from the evaluated first argument, and returns that flag.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** A yes-or-no property of an element. */
public abstract class ElementPropertyFunction extends ScriptFunction {
    public ElementPropertyFunction(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public abstract void updateSelectable(BooleanValue flag, ScriptValue ref);

    public ScriptValue evaluate() {
        BooleanValue flag = new BooleanValue(false);
        updateSelectable(flag, evaluateArgument(arguments[0]));
        return flag;
    }
}
