package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsPoint extends ScriptOperator {
    public OpIsPoint(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
