package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTan extends ScriptOperator {
    public OpTan(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
