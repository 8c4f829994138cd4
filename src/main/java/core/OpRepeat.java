package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRepeat extends ScriptOperator {
    public OpRepeat(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
