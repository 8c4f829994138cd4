package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAppend extends ScriptOperator {
    public OpAppend(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
