package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpApplyWithVar extends ScriptOperator {
    public OpApplyWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
