package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMinMappedVar extends ScriptOperator {
    public OpMinMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
