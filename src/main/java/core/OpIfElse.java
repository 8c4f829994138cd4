package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIfElse extends ScriptOperator {
    public OpIfElse(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
