package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGreen extends ScriptOperator {
    public OpGreen(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
