package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTrigger extends ScriptOperator {
    public OpTrigger(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
