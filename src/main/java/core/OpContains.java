package core;

import app.editor.BooleanValue;
import app.editor.ListValue;
import app.editor.ScriptUtil;
import app.editor.ValueFunction;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/**
 * True when some element of the list equals the second argument under ScriptUtil.valuesEqual; an
 * empty list gives false.
 */
public class OpContains extends ValueFunction {
    public OpContains(CindyScriptCompiler compiler) {
        super(compiler, a -> new BooleanValue(((ListValue) a[0]).stream().anyMatch(v -> ScriptUtil.valuesEqual(v, a[1]))));
    }
}
