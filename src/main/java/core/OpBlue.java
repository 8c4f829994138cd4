package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpBlue extends ScriptOperator {
    public OpBlue(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
