package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTranspose extends ScriptOperator {
    public OpTranspose(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
