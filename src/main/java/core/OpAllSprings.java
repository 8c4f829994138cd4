package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAllSprings extends ScriptOperator {
    public OpAllSprings(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
