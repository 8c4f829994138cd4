/*
 * Base of parsed script nodes. Each keeps its compiler, a name and its source text, reports type
 * NODE and counts as defined unless a subclass says otherwise. setArguments does nothing here, so
 * arguments given to a node that does not override it are dropped.
 */
package core;

import app.editor.MathValue;
import app.editor.ScriptTerm;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.ArrayList;

/** A node of a parsed script. */
public abstract class Node implements Formula {
    public String name;
    public CindyScriptCompiler compiler;
    protected String text;
    protected String compactText;

    public Node(CindyScriptCompiler compiler) {
        this.compiler = compiler;
    }

    public abstract MathValue evaluate();

    public int getType() {
        return ScriptTerm.NODE;
    }

    public boolean isUndefined() {
        return false;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCompactText(String text) {
        compactText = text;
    }

    public void setArguments(ArrayList arguments) {
    }
}
