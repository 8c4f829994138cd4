package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpNil extends ScriptOperator {
    public OpNil(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
