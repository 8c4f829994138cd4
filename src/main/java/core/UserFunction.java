/*
 * Holds a script-defined function: its parameter names, its body and any built-in it shadows.
 * Evaluating it only runs the body; UserFunctionCall binds the arguments first.
 */
package core;

import app.editor.MathValue;
import app.editor.UndefinedValue;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.Vector;

/** A function defined in a script with ":="; the built-in it shadows, if any, stays callable. */
public class UserFunction extends Node {
    public int arity;
    public Vector parameters = new Vector();
    public String functionName;
    /**
     * Null means undefined: evaluate then gives undefined, and calls fall back to builtin.
     */
    public Node body;
    public Node builtin;

    public UserFunction(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setParameters(Vector parameters) {
        this.parameters = parameters;
    }

    public void setFunctionName(String key) {
        functionName = key;
    }

    public void setBuiltin(Node builtin) {
        this.builtin = builtin;
    }

    public MathValue evaluate() {
        return body == null ? UndefinedValue.VALUE : body.evaluate();
    }
}
