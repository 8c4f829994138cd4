package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSumMapped extends ScriptOperator {
    public OpSumMapped(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
