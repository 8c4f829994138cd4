package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSeedRandom extends ScriptOperator {
    public OpSeedRandom(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
