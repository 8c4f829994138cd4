package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpEval extends ScriptOperator {
    public OpEval(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
