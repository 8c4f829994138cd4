package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpEquals extends ScriptOperator {
    public OpEquals(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
