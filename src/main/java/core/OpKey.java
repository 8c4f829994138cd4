package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpKey extends ScriptOperator {
    public OpKey(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
