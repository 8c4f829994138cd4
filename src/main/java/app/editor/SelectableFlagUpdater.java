/*
 * Sets the flag true only when the reference is a geometric element whose selected field is true,
 * and false otherwise.
 */
package app.editor;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

public class SelectableFlagUpdater extends ElementPropertyFunction {

	public SelectableFlagUpdater(CindyScriptCompiler compiler) {
		super(compiler);
	}
	
	public void updateSelectable(BooleanValue flag, ScriptValue ref) {
		flag.value = ref.getType() == ScriptTerm.GEOMETRIC
				&& ((PGElement) ref).selected;
	}

}
