package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSumMappedVar extends ScriptOperator {
    public OpSumMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
