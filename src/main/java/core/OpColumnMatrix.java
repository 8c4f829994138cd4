package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpColumnMatrix extends ScriptOperator {
    public OpColumnMatrix(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
