package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpKeys extends ScriptOperator {
    public OpKeys(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
