package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpCreateVar extends ScriptOperator {
    public OpCreateVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
