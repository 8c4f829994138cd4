package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpConnect extends ScriptOperator {
    public OpConnect(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
