package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsEven extends ScriptOperator {
    public OpIsEven(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
