package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAssert extends ScriptOperator {
    public OpAssert(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
