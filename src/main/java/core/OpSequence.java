package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpSequence extends ScriptOperator {
    public OpSequence(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
