package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpRandomUpTo extends ScriptOperator {
    public OpRandomUpTo(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
