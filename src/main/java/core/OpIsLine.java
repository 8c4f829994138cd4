package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsLine extends ScriptOperator {
    public OpIsLine(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
