package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpMin extends ScriptOperator {
    public OpMin(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
