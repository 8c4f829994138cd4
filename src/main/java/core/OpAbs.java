package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpAbs extends ScriptOperator {
    public OpAbs(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
