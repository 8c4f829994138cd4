package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpForce extends ScriptOperator {
    public OpForce(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
