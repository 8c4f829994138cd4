package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpEigenvectors extends ScriptOperator {
    public OpEigenvectors(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
