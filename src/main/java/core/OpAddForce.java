package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAddForce extends ScriptOperator {
    public OpAddForce(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
