package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpXor extends ScriptOperator {
    public OpXor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
