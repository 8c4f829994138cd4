package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpExclamation extends ScriptOperator {
    public OpExclamation(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
