package core;

import app.editor.Attribute;
import app.editor.BooleanValue;
import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptValue;
import app.editor.StringValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;
import de.telnetec.math.Complex;
import de.telnetec.math.Vec;

import java.awt.Color;

/** inspect(A) lists A's attributes, inspect(A, name) reads one, inspect(A, name, value) sets it. */
public class OpInspect extends ScriptFunction {
    public OpInspect(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        Attribute att = arguments.length > 1 ? Attribute.find(evaluateArgument(arguments[1]).asString()) : null;
        if (!(a instanceof PGElement) || arguments.length > 1 && att == null) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        PGElement e = (PGElement) a;
        if (att == null) {
            ListValue names = createResultList();
            for (int i = 0; i < e.getAttributes().size(); i++) {
                names.add(new StringValue(e.getAttributes().get(i).toString()));
            }
            return names;
        }
        if (arguments.length == 3) {
            ScriptValue v = evaluateArgument(arguments[2]);
            try {
                att.set(e, v instanceof Complex ? Double.valueOf(((Complex) v).real)
                        : v instanceof BooleanValue ? Boolean.valueOf(((BooleanValue) v).value)
                        : v instanceof ListValue ? (Object) colour(((ListValue) v).toVector()) : v.asString());
            } catch (RuntimeException x) {
                setArgumentError();
            }
            compiler.getDispatcher().board.update(1);
        }
        Object v = att.get(e);
        if (v instanceof Color) {
            float[] c = ((Color) v).getRGBColorComponents(null);
            return ListValue.of(c[0], c[1], c[2]);
        }
        return v instanceof Double ? new Complex(((Double) v).doubleValue(), 0)
                : v instanceof Boolean ? new BooleanValue(((Boolean) v).booleanValue()) : (ScriptValue) new StringValue((String) v);
    }

    private static Color colour(Vec v) {
        return new Color((float) v.x, (float) v.y, (float) v.z);
    }
}
