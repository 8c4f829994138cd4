package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsNumberMatrix extends ScriptOperator {
    public OpIsNumberMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
