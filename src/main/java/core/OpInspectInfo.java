/*
 * Looks up an attribute by name and formats its kind, tab and group through InspectorKeys.
 */
package core;

import app.editor.*;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

/** inspectinfo(A, name): the kind, tab and group of A's attribute, as "number, style, appearance". */
public class OpInspectInfo extends ScriptFunction {
    public OpInspectInfo(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        Object a = evaluateArgument(arguments[0]);
        Attribute att = Attribute.find(evaluateArgument(arguments[1]).asString());
        // The attribute must belong to this element; an unknown name, or an attribute this element
        // lacks, flags an argument error.
        if (!(a instanceof PGElement) || !((PGElement) a).getAttributes().contains(att)) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        // groupName receives the tab as well as the group.
        return new StringValue(InspectorKeys.kindName(att.getKind()) + ", " + InspectorKeys.tabName(att.getTab())
                + ", " + InspectorKeys.groupName(att.getTab(), att.getGroup()));
    }
}
