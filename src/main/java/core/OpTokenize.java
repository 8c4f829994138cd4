package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpTokenize extends ScriptOperator {
    public OpTokenize(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
