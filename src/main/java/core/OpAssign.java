/*
 * Evaluates the right side, then stores it into the left-side target and returns it. Element
 * attributes and fields go through OpColon.assign. Variables, list patterns and indexed list slots
 * go through the private recursive assign.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptFunction;
import app.editor.ScriptTerm;
import app.editor.ScriptValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Vector;

/** "x=v". */
public class OpAssign extends ScriptFunction {
    public OpAssign(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public MathValue evaluate() {
        // The value is evaluated once, before any target is examined, so nested pattern targets
        // all share it.
        ScriptValue value = evaluateArgument(arguments[1]);
        // The plain assignment runs only when OpColon.assign declines the target by returning
        // false.
        if (!OpColon.assign(arguments[0], value)) {
            assign(arguments[0], value);
        }
        return value;
    }

    /** x=v sets x; (x,y)=[v,w] sets both; list_i=v one element. */
    private void assign(Node target, ScriptValue value) {
        if (target instanceof Variable) {
            compiler.scope.setValue(target.name, value);
        } else if (target instanceof ListNode && value.getType() == ScriptTerm.LIST) {
            Vector targets = ((ListNode) target).elements;
            // Targets and values are paired up to the shorter list, so extra targets keep their
            // old values and extra values are dropped.
            for (int i = 0; i < targets.size() && i < ((ListValue) value).size(); i++) {
                assign((Node) targets.get(i), ((ListValue) value).get(i));
            }
        } else if (target instanceof OpTake) {
            // list_i=v: the list with its i-th element replaced
            OpTake take = (OpTake) target;
            ScriptValue list = evaluateArgument(take.arguments[0]);
            // A non-list value gets -1, which leaves it untouched, as does an index that position
            // rejects.
            int i = list.getType() == ScriptTerm.LIST ? take.position(((ListValue) list).size()) : -1;
            if (i >= 0) {
                // A copy with the slot replaced is assigned back to the list's own target, so a
                // nested a_1_2=v recurses outward without changing the old list in place.
                ListValue copy = new ListValue();
                copy.addAll((ListValue) list);
                copy.set(i, value);
                assign(take.arguments[0], copy);
            }
        }
    }
}
