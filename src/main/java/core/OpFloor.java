package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpFloor extends ScriptOperator {
    public OpFloor(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
