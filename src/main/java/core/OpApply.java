package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpApply extends ScriptOperator {
    public OpApply(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
