package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpProductMappedVar extends ScriptOperator {
    public OpProductMappedVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
