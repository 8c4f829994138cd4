/*
 * Stores the called name, the infix flag and the modifiers for operation nodes. setArguments is
 * left to each subclass.
 */
package core;

import de.telnetec.geometry.formula.CindyScriptCompiler;

import java.util.ArrayList;

public abstract class OperationNode extends Node implements Operation {
    public String functionName;
    public boolean infix;
    /**
     * Starts as an empty list so a node that never gets modifiers still has one. setModifiers
     * keeps the caller's list itself, not a copy.
     */
    public ArrayList modifiers = new ArrayList();

    public OperationNode(CindyScriptCompiler compiler) {
        super(compiler);
    }

    public void setModifiers(ArrayList modifiers) {
        this.modifiers = modifiers;
    }

    public void setFunctionName(String name) {
        functionName = name;
    }

    public void setInfix(boolean infix) {
        this.infix = infix;
    }
}
