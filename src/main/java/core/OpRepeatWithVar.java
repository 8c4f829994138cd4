package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRepeatWithVar extends ScriptOperator {
    public OpRepeatWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
