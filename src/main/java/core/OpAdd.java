package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAdd extends ScriptOperator {
    public OpAdd(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
