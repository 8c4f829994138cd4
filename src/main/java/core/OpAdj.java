package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAdj extends ScriptOperator {
    public OpAdj(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
