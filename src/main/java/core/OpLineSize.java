package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLineSize extends ScriptOperator {
    public OpLineSize(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
