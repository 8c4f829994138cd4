package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDate extends ScriptOperator {
    public OpDate(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
