package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawForcesOf extends ScriptOperator {
    public OpDrawForcesOf(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
