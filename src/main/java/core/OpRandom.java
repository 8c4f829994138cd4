package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRandom extends ScriptOperator {
    public OpRandom(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
