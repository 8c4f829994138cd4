package core;

import app.editor.Attribute;
import app.editor.InspectorKeys;
import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptValue;
import app.editor.StringValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.formula.CindyScriptCompiler;

/** inspectinfo(A, name): the kind, tab and group of A's attribute. */
public class OpInspectInfo extends ScriptFunction {
    public OpInspectInfo(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        ScriptValue a = evaluateArgument(arguments[0]);
        Attribute att = Attribute.find(evaluateArgument(arguments[1]).asString());
        if (!(a instanceof PGElement) || !((PGElement) a).getAttributes().contains(att)) {
            setArgumentError();
            return UndefinedValue.VALUE;
        }
        ListValue info = createResultList();
        info.add(new StringValue(InspectorKeys.kindName(att.getKind())));
        info.add(new StringValue(InspectorKeys.tabName(att.getTab())));
        info.add(new StringValue(InspectorKeys.groupName(att.getTab(), att.getGroup())));
        return info;
    }
}
