package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMult extends ScriptOperator {
    public OpMult(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
