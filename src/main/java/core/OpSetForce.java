package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSetForce extends ScriptOperator {
    public OpSetForce(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
