package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGray extends ScriptOperator {
    public OpGray(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
