package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSeconds extends ScriptOperator {
    public OpSeconds(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
