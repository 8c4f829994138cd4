/*
 * Script function that instantiates a Java class by name through Class.forName and its no-argument
 * constructor, then wraps the object in a JavaObjectValue. An undefined first argument is also
 * reported to the kernel as an error. An undefined name, a missing class, an
 * InstantiationException or an IllegalAccessException gives the undefined value.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class ClassInstanceFunction extends ScriptFunction {

	public ClassInstanceFunction(CindyScriptCompiler compiler) {
		super(compiler);
	}

	public ScriptValue evaluate() {
		if (this.arguments[0].isUndefined()) {
			this.compiler.getKernel().reportError("___");
		}
		String className = null;
		ScriptValue nameValue = this.evaluateArgument(this.arguments[0]);
		if (!nameValue.isUndefined()) {
			className = nameValue.asString();
		}
		Object o = null;
		if (className != null) {
			try {
				o = Class.forName(className).newInstance();
			} catch (InstantiationException e) {
				return UndefinedValue.INSTANCE;
			} catch (IllegalAccessException
					e) {
				return UndefinedValue.INSTANCE;
			} catch (ClassNotFoundException
					e) {
				return UndefinedValue.INSTANCE;
			}
			return new JavaObjectValue(o, this.compiler);
		}
		return UndefinedValue.INSTANCE;
	}
}
