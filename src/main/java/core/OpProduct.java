package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpProduct extends ScriptOperator {
    public OpProduct(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
