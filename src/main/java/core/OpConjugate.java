package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpConjugate extends ScriptOperator {
    public OpConjugate(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
