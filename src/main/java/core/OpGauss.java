package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGauss extends ScriptOperator {
    public OpGauss(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
