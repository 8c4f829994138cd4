package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIsNumberVector extends ScriptOperator {
    public OpIsNumberVector(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
