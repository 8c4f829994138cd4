package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPrepend extends ScriptOperator {
    public OpPrepend(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
