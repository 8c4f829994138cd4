package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPointSize extends ScriptOperator {
    public OpPointSize(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
