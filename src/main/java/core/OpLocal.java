package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLocal extends ScriptOperator {
    public OpLocal(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
