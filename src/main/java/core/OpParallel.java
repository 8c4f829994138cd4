package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpParallel extends ScriptOperator {
    public OpParallel(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
