package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpGuess extends ScriptOperator {
    public OpGuess(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
