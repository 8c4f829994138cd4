package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAnd extends ScriptOperator {
    public OpAnd(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
