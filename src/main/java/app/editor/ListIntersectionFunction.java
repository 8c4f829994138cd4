/*
 * Script function returning the elements of the first list that equal some element of the second,
 * compared by ScriptUtil.valuesEqual. Order and duplicates of the first list are kept, so [1, 2,
 * 2, 3] with [2, 3] gives [2, 2, 3]. Undefined arguments give undefined, and a non-list sets an
 * argument error.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.ArrayList;

public class ListIntersectionFunction extends ScriptFunction {

	public ListIntersectionFunction(CindyScriptCompiler compiler) {
		super(compiler);
	}

	public ScriptValue evaluate() {
		if (this.arguments[0].isUndefined() || this.arguments[1].isUndefined()) {
			return UndefinedValue.INSTANCE;
		}
		ScriptTerm first = this.arguments[0].evaluate();
		ScriptTerm second = this.arguments[1].evaluate();
		boolean select = false;
		if (first.getType() == ScriptTerm.LIST && second.getType() == ScriptTerm.LIST) {
			final ListValue result = this
					.createResultList();
			final ArrayList<ScriptValue> firstList = (ListValue) first;
			final ArrayList<ScriptValue> secondList = (ListValue) second;
			for (int i = 0; i < firstList.size(); ++i) {
				select = false;
				final ScriptValue element = firstList.get(i);
				// Stops at the first match. Once interrupted, the inner loop no longer runs, so
				// later elements are not added.
				for (int j = 0; j < secondList.size() && !select
						&& !this.isInterrupted(); ++j) {
					final ScriptValue other = secondList.get(j);
					select = (select || ScriptUtil.valuesEqual(element, other));
				}
				if (select) {
					result.add(element);
				}
			}
			return result;
		}
		this.setArgumentError();
		return UndefinedValue.INSTANCE;
	}
}
