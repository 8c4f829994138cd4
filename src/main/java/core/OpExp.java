package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpExp extends ScriptOperator {
    public OpExp(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
