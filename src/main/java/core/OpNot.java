package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpNot extends ScriptOperator {
    public OpNot(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
