package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGetUserAttribute extends ScriptOperator {
    public OpGetUserAttribute(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
