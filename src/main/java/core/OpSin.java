package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSin extends ScriptOperator {
    public OpSin(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
