package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsString extends ScriptOperator {
    public OpIsString(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
