package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpForall extends ScriptOperator {
    public OpForall(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
