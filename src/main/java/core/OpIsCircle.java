package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsCircle extends ScriptOperator {
    public OpIsCircle(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
