package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpConcat extends ScriptOperator {
    public OpConcat(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
