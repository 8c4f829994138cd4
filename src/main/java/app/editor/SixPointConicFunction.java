/*
 * Script function building a conic from six points. All six arguments are evaluated first, and
 * each must be a list that isVector; otherwise an argument error is set and undefined is returned.
 * The vectors go to ConicMath.fromPointPairs, and the conic is converted back to a script value.
 */
package app.editor;

import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Vec;

public class SixPointConicFunction extends ScriptFunction {

	public SixPointConicFunction(CindyScriptCompiler compiler) {
		super(compiler);
	}

	public ScriptValue evaluate() {
		ScriptTerm point1 = this
				.evaluateArgument(this.arguments[0]);
		ScriptTerm point2 = this
				.evaluateArgument(this.arguments[1]);
		ScriptTerm point3 = this
				.evaluateArgument(this.arguments[2]);
		ScriptTerm point4 = this
				.evaluateArgument(this.arguments[3]);
		ScriptTerm point5 = this
				.evaluateArgument(this.arguments[4]);
		ScriptTerm point6 = this
				.evaluateArgument(this.arguments[5]);
		Vec v1 = new Vec();
		Vec v2 = new Vec();
		Vec v3 = new Vec();
		Vec v4 = new Vec();
		Vec v5 = new Vec();
		Vec v6 = new Vec();
		if (point1.getType() == ScriptTerm.LIST) {
			if (point2.getType() == ScriptTerm.LIST
					&& point3.getType() == ScriptTerm.LIST
					&& point4.getType() == ScriptTerm.LIST
					&& point5.getType() == ScriptTerm.LIST
					&& point6.getType() == ScriptTerm.LIST
					&& ((ListValue) point1).isVector()
					&& ((ListValue) point2).isVector()
					&& ((ListValue) point3).isVector()
					&& ((ListValue) point4).isVector()
					&& ((ListValue) point5).isVector()
					&& ((ListValue) point6).isVector()) {
				// The order of these assignments does not matter; only the argument order of the
				// call below does.
				v1.assign(((ListValue) point1)
						.toVector());
				v4
						.assign(((ListValue) point4)
								.toVector());
				v2.assign(((ListValue) point2)
						.toVector());
				v5
						.assign(((ListValue) point5)
								.toVector());
				v3.assign(((ListValue) point3)
						.toVector());
				v6
						.assign(((ListValue) point6)
								.toVector());
				// Points go in as pairs (1, 4), (2, 5) and (3, 6); changing this pairing changes
				// which points fromPointPairs treats together.
				return (ConicMath.fromPointPairs(v1, v4,
						v2, v5, v3, v6)).toValue();
			}
		}
		this.setArgumentError();
		return UndefinedValue.INSTANCE;
	}
}
