package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpDrawAll extends ScriptOperator {
    public OpDrawAll(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
