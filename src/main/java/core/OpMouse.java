package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMouse extends ScriptOperator {
    public OpMouse(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
