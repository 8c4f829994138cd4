package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsGeometric extends ScriptOperator {
    public OpIsGeometric(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
