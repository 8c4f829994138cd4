package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsOdd extends ScriptOperator {
    public OpIsOdd(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
