package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDiv extends ScriptOperator {
    public OpDiv(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
