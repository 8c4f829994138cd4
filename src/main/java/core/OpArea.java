package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpArea extends ScriptOperator {
    public OpArea(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
