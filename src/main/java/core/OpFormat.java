package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpFormat extends ScriptOperator {
    public OpFormat(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
