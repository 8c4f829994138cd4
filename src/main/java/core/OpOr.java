package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpOr extends ScriptOperator {
    public OpOr(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
