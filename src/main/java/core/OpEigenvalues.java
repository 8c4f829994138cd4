package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpEigenvalues extends ScriptOperator {
    public OpEigenvalues(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
