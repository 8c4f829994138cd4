/*
 * Script function that keeps the elements of a list for which a condition holds. It evaluates the
 * first argument to a list and binds each element in turn to a loop variable pushed on the
 * compiler's scope. It then evaluates the last argument as the condition. Undefined arguments give
 * undefined, and a non-list sets an argument error.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.ArrayList;

public class FilterByFlagFunction extends ScriptFunction {

	public FilterByFlagFunction(CindyScriptCompiler compiler) {
		super(compiler);
	}

	public ScriptValue evaluate() {
		if (this.arguments[0].isUndefined() || this.arguments[1].isUndefined()) {
			return UndefinedValue.INSTANCE;
		}
		ScriptTerm listValue = this.arguments[0].evaluate()
				.dereference();
		if (listValue.getType() == ScriptTerm.LIST) {
			ArrayList<ScriptValue> elements = (ListValue) listValue;
			boolean select = false;
			ListValue result = this.createResultList();
			ScopeStack.of(this.compiler.scope)
					.push(this.loopVariable());
			for (int i = 0; i < elements.size()
					&& !this.isInterrupted(); ++i) {
				final ScriptValue element = elements.get(i);
				ScopeStack.of(this.compiler.scope)
						.setLoopValue(element);
				// Only a boolean true selects an element; any other result type counts as false.
				ScriptTerm condition = this.arguments[this.arguments.length - 1].evaluate();
				select = false;
				if (condition.getType() == ScriptTerm.BOOLEAN) {
					select = ((BooleanValue) condition).value;
				}
				if (select) {
					result.add(element);
				}
			}
			ScopeStack.of(this.compiler.scope)
					.pop();
			return result;
		}
		this.setArgumentError();
		return UndefinedValue.INSTANCE;
	}
}
