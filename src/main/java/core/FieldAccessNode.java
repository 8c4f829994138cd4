/*
 * Evaluates its one argument. If the value is a geometric element, it reads the attribute named by
 * field through the element's property lookup; any other value gives undefined.
 */
package core;

import app.editor.MathValue;
import app.editor.PropertyValue;
import app.editor.ScriptOperator;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

/** "x.field": an attribute of a geometric element. */
public class FieldAccessNode extends ScriptOperator {
    public String field;

    public FieldAccessNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setValue(String field) {
        this.field = field;
    }

    public MathValue evaluate() {
        ScriptValue target = evaluateArgument(arguments[0]);
        if (target.getType() != ScriptTerm.GEOMETRIC) {
            return UndefinedValue.VALUE;
        }
        PropertyValue property = new PropertyValue();
        ((PGElement) target).getProperty(((PGElement) target).getAttributeType(field), property);
        // The property value is cast to MathValue, so a property of any other kind throws
        // ClassCastException.
        return (MathValue) property.value;
    }
}
