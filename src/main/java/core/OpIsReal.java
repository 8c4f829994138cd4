package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsReal extends ScriptOperator {
    public OpIsReal(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
