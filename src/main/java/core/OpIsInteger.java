package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsInteger extends ScriptOperator {
    public OpIsInteger(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
