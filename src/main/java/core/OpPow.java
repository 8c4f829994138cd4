package core;

import app.editor.ScriptOperator;

import de.telnetec.geometry.formula.CindyScriptCompiler;

public class OpPow extends ScriptOperator {
    public OpPow(CindyScriptCompiler compiler) {
        super(compiler);
    }
}
