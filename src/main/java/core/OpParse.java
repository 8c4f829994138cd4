package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpParse extends ScriptOperator {
    public OpParse(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
