/*
 * Represents a string literal: setValue stores the text, and each evaluation wraps it in a new
 * StringValue.
 */
package core;

import app.editor.MathValue;
import app.editor.StringValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class StringNode extends Node {
    /**
     * Stays null until setValue is called.
     */
    private String value;

    public StringNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public MathValue evaluate() {
        return new StringValue(value);
    }
}
