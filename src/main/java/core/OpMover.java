package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMover extends ScriptOperator {
    public OpMover(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
