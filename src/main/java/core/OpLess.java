package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpLess extends ScriptOperator {
    public OpLess(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
