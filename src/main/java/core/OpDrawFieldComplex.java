package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawFieldComplex extends ScriptOperator {
    public OpDrawFieldComplex(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
