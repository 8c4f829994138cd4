package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpColor extends ScriptOperator {
    public OpColor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
