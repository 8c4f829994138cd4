package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMeet extends ScriptOperator {
    public OpMeet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
