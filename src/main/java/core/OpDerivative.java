package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDerivative extends ScriptOperator {
    public OpDerivative(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
