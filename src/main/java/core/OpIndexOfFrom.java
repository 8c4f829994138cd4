package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpIndexOfFrom extends ScriptOperator {
    public OpIndexOfFrom(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
