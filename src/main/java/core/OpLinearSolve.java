package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLinearSolve extends ScriptOperator {
    public OpLinearSolve(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
