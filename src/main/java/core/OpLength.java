package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLength extends ScriptOperator {
    public OpLength(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
