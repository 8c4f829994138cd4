package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpComma extends ScriptOperator {
    public OpComma(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
