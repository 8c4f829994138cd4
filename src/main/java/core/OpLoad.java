package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLoad extends ScriptOperator {
    public OpLoad(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
