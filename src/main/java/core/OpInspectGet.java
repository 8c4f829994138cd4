package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInspectGet extends ScriptOperator {
    public OpInspectGet(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
