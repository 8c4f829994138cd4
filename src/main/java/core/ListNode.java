/*
 * Evaluates each element node in order into a new ListValue, so a list literal is evaluated again
 * on every call.
 */
package core;

import app.editor.ListValue;
import app.editor.MathValue;
import app.editor.ScriptValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Vector;

public class ListNode extends Node {
    public Vector elements = new Vector();

    public ListNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    /**
     * Each entry must be a Node whose value is a ScriptValue, or evaluate throws
     * ClassCastException.
     */
    public void setElements(Vector elements) {
        this.elements = elements;
    }

    public MathValue evaluate() {
        ListValue list = new ListValue();
        for (int i = 0; i < elements.size(); i++) {
            list.add((ScriptValue) ((Node) elements.get(i)).evaluate());
        }
        return list;
    }
}
