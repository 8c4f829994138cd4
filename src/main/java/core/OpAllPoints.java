package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllPoints extends ScriptOperator {
    public OpAllPoints(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
