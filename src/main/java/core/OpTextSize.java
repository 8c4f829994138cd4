package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTextSize extends ScriptOperator {
    public OpTextSize(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
