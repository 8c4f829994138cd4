package core;

import app.editor.MathValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

/** A name; its value lives in the compiler's scope. */
public class Variable extends Node {
    public Variable(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setText(String text) {
        // the first text is the name; the compiler later hands the whole script to the root node
        if (name == null) {
            name = text;
        }
        super.setText(text);
    }

    public MathValue evaluate() {
        Object value = compiler.scope.getValue(name);
        // a name with no value is the construction's element of that name, if there is one
        if (value == UndefinedValue.VALUE && compiler.getConstruction().find(name) != null) {
            return compiler.getConstruction().find(name);
        }
        return value instanceof Node ? ((Node) value).evaluate() : (MathValue) value;
    }
}
