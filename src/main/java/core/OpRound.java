package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRound extends ScriptOperator {
    public OpRound(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
