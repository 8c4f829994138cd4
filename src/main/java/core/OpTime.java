package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTime extends ScriptOperator {
    public OpTime(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
