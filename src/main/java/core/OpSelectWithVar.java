package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSelectWithVar extends ScriptOperator {
    public OpSelectWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
