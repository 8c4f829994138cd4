package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDist extends ScriptOperator {
    public OpDist(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
