package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGSave extends ScriptOperator {
    public OpGSave(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
