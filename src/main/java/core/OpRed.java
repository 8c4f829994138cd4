package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRed extends ScriptOperator {
    public OpRed(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
