package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTake extends ScriptOperator {
    public OpTake(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
