package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpForallWithVar extends ScriptOperator {
    public OpForallWithVar(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
