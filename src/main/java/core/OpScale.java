package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpScale extends ScriptOperator {
    public OpScale(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
