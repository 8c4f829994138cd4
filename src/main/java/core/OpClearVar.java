package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpClearVar extends ScriptOperator {
    public OpClearVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
