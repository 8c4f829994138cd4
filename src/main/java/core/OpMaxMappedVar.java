package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMaxMappedVar extends ScriptOperator {
    public OpMaxMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
