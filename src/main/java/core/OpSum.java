package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSum extends ScriptOperator {
    public OpSum(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
