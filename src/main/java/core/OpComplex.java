package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpComplex extends ScriptOperator {
    public OpComplex(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
