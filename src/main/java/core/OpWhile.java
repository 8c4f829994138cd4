package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpWhile extends ScriptOperator {
    public OpWhile(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
