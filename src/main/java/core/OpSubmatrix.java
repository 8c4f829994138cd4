package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSubmatrix extends ScriptOperator {
    public OpSubmatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
