package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpInverse extends ScriptOperator {
    public OpInverse(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
