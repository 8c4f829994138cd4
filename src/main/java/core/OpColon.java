package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpColon extends ScriptOperator {
    public OpColon(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
