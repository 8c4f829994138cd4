package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSub extends ScriptOperator {
    public OpSub(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
