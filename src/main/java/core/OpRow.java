package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRow extends ScriptOperator {
    public OpRow(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
