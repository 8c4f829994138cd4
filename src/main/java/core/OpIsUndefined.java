package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsUndefined extends ScriptOperator {
    public OpIsUndefined(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
