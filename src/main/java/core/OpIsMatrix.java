package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsMatrix extends ScriptOperator {
    public OpIsMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
