/*
 * Script function that asks the dispatcher's viewer display to update, passing 1, and returns
 * undefined.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class RepaintFunction extends ScriptFunction {

	public RepaintFunction(CindyScriptCompiler compiler) {
		super(compiler);
	}

	public ScriptValue evaluate() {
		compiler.getDispatcher().viewer.display.update(1);
		return UndefinedValue.INSTANCE;
	}
}
