package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpFreeVariables extends ScriptOperator {
    public OpFreeVariables(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
