package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;

/** "A:key", a user attribute of an element. */
public class OpColon extends OpGetUserAttribute {
    public OpColon(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /** Assigns to "A:key" or "A.field" (xy, homog of a free point; val of a number); false where it can't. */
    public static boolean assign(Node target, ScriptValue value) {
        if (!(target instanceof FieldAccessNode || target instanceof OpColon)) {
            return false;
        }
        ScriptOperator op = (ScriptOperator) target;
        ScriptValue e = op.evaluateArgument(op.arguments[0]);
        if (!(e instanceof PGElement)) {
            return false;
        }
        if (target instanceof OpColon) {
            ((PGElement) e).attributes.put(op.evaluateArgument(op.arguments[1]).asString(), value);
            return true;
        }
        String field = ((FieldAccessNode) target).field;
        if (e instanceof ComplexNumber && field.equals("val") && value instanceof Complex) {
            ((ComplexNumber) e).value.assign((Complex) value);
        } else if (!((PGElement) e).setField(field, value)) {
            return false;
        }
        op.compiler.getBoard().moved();
        return true;
    }
}
