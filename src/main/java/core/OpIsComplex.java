package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsComplex extends ScriptOperator {
    public OpIsComplex(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
