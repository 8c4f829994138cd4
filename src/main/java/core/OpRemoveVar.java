package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRemoveVar extends ScriptOperator {
    public OpRemoveVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
