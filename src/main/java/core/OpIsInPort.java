package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsInPort extends ScriptOperator {
    public OpIsInPort(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
